/*
 * The parcel constructor and writeToParcel move the same five fields in the same order, and both
 * lists go through ExampleList.CREATOR, so a list written as null comes back null and an empty one
 * comes back empty. The public static createFromParcel gives the same result as CREATOR for
 * callers that read one question directly.
 */
package com.dorsarix.vote.mv.data.remote.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One survey question. position is not sent by the server: the detail screen numbers the pages
 * from 1 before each question is parcelled. type 0 and 1 are single and multiple choice with
 * exampleList, type 2 is subjective and an ended survey lists its answers in subjectiveList.
 */
public class Example implements Parcelable {
    private int position;
    private String title;
    private int type;
    private ArrayList<ExampleList> exampleList;
    private ArrayList<ExampleList> subjectiveList;

    protected Example(Parcel in) {
        position = in.readInt();
        title = in.readString();
        type = in.readInt();
        // createTypedArrayList reads the length that writeTypedList wrote, with -1 meaning null.
        exampleList = in.createTypedArrayList(ExampleList.CREATOR);
        subjectiveList = in.createTypedArrayList(ExampleList.CREATOR);
    }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getTitle() { return title; }
    public int getType() { return type; }
    public ArrayList<ExampleList> getExampleList() { return exampleList; }
    public ArrayList<ExampleList> getSubjectiveList() { return subjectiveList; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeInt(type);
        // The order must match the parcel constructor; a new field goes in at the same place in
        // both.
        dest.writeTypedList(exampleList);
        dest.writeTypedList(subjectiveList);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    // Survey reads its question list through this, as Example.createFromParcel(parcel).
    public static Example createFromParcel(Parcel in) {
        // Reads from the parcel's current position, so the caller must have positioned it at a
        // written Example.
        return new Example(in);
    }

    public static final Creator<Example> CREATOR = new Creator<Example>() {
        @Override
        public Example createFromParcel(Parcel in) {
            return new Example(in);
        }

        @Override
        public Example[] newArray(int size) {
            return new Example[size];
        }
    };
}
