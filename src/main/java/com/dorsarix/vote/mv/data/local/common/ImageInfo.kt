package com.dorsarix.vote.mv.data.local.common

import android.os.Parcel
import android.os.Parcelable

/**
 * 이미지 리스트를 보여주기 위해서 필요한 정보를 전달 하기 위한
 * Bundle Data Class
 * @property imgLinkList 이미지주소 목록
 * @property imgFileNameList 이미지 파일명 목록
 * @property pos 이미지 시작 위치
 */
data class ImageInfo (
        var imgLinkList : ArrayList<String>,
        var imgFileNameList : ArrayList<String>,
        var pos : Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as a count followed by that many strings, for links and then file names,
     * then pos. createFromParcel reads them back in exactly this order, so any change here must be
     * mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        val linkListSize = imgLinkList.size
        parcel.writeInt(linkListSize) // 이미지 링크 아규먼트 사이즈
        for (s in imgLinkList) {
            parcel.writeString(s)
        }

        val filenameSize = imgFileNameList.size
        parcel.writeInt(filenameSize)
        for (s in imgFileNameList) {
            parcel.writeString(s)
        }

        parcel.writeInt(pos)
    }

    class Creator : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {

            // The count written before each list sizes the ArrayList and drives the read loop. A
            // count of zero yields an empty list and the loop does not run.
            val imgLinkListSize = parcel.readInt() // 이미지 주소 아규먼트 리스트 사이즈
            val imgLinkList = ArrayList<String> (imgLinkListSize)

            for(i in 0 until imgLinkListSize) {
                imgLinkList.add(parcel.readString()!!)
            }

            val filenameListSize = parcel.readInt() // 이미지 파일명 리스트 사이즈
            val imgFilenameList = ArrayList<String> (filenameListSize)
            for(i in 0 until filenameListSize) {
                imgFilenameList.add(parcel.readString()!!)
            }

            val pos = parcel.readInt()

            return ImageInfo (imgLinkList, imgFilenameList, pos)
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = Creator()
    }
}
