/*
 * Holds optional styling values for a text view as a Parcelable. Each nullable Int is written as a
 * presence flag, 1 or 0, followed by the value only when it is present. The text is written with
 * writeString, which handles null itself. createFromParcel reads the same sequence back.
 */
package com.dorsarix.vote.mv.data.local.argument

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Style 을 위한 속성을 담는 클래스
 */
data class TextViewAttrArgs(var visible:Int?,
                        var text:String?,
                        var textColor:Int?,
                        var textBackgroundColor:Int?,
                        var textBackgroundDrawable:Int?):Parcelable{

    //Default Visible Gone 설정.
    constructor(): this(View.GONE, null,null,null,null)

    /**
     * The field order here must match the named arguments in createFromParcel, which Kotlin
     * evaluates in written order. For example, the no-arg default writes the ints 1 and 8
     * (View.GONE), then a null string, then three 0 flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(visible != null) {
            parcel.writeInt(1)
            parcel.writeInt(visible!!)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(text)
        if(textColor != null) {
            parcel.writeInt(1)
            parcel.writeInt(textColor!!)
        }
        else{
            parcel.writeInt(0)
        }
        if(textBackgroundColor != null) {
            parcel.writeInt(1)
            parcel.writeInt(textBackgroundColor!!)
        }
        else{
            parcel.writeInt(0)
        }
        if(textBackgroundDrawable != null) {
            parcel.writeInt(1)
            parcel.writeInt(textBackgroundDrawable!!)
        }
        else{
            parcel.writeInt(0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<TextViewAttrArgs> {
        /**
         * Each flag decides whether a second readInt follows; reading the value unconditionally
         * would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): TextViewAttrArgs {
            return TextViewAttrArgs(
                visible = if(parcel.readInt() != 0)parcel.readInt() else null,
                text = parcel.readString(),
                textColor = if( parcel.readInt() != 0) parcel.readInt() else null,
                textBackgroundColor = if(parcel.readInt()!= 0) parcel.readInt() else null,
                textBackgroundDrawable = if(parcel.readInt()!= 0)parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<TextViewAttrArgs?> {
            return arrayOfNulls(size)
        }
    }

}
