/*
 * The full constructor sets every field, and the parcel constructor forwards to it, reading in
 * exactly the order writeToParcel writes. status is the one nullable number, so it travels as a
 * flag, followed by the value only when present. replaced_filename is the only field with a
 * setter. getServiceFileUrl and getFileFullPathUrl return the same field.
 */
package com.dorsarix.vote.mv.data.remote.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attached file of a board post, comment, vote, notice, reservation or approval, as the server
 * sends it. Files picked on the device are built with idx -1 and status 1 (waiting for upload);
 * filepath is then the local path and replaced_filename stays empty until the upload answers.
 * Getters keep the JSON names, so Kotlin reads them as org_filename, replaced_filename and so on.
 */
public class File implements Parcelable {
    private long idx;
    private String mapping_type;
    private String regdate;
    private String filepath;
    private String org_filename;
    private String replaced_filename;
    private String thumb_filename;
    private String fileFullPathUrl;
    private String type;
    private long filesize;
    private String ext;
    /**
     * Integer rather than int, so a missing status stays null instead of 0.
     */
    private Integer status;

    public File(long idx, String mapping_type, String regdate, String filepath, String org_filename,
                String replaced_filename, String thumb_filename, String fileFullPathUrl, String type,
                long filesize, String ext, Integer status) {
        this.idx = idx;
        this.mapping_type = mapping_type;
        this.regdate = regdate;
        this.filepath = filepath;
        this.org_filename = org_filename;
        this.replaced_filename = replaced_filename;
        this.thumb_filename = thumb_filename;
        this.fileFullPathUrl = fileFullPathUrl;
        this.type = type;
        this.filesize = filesize;
        this.ext = ext;
        this.status = status;
    }

    // Reads in the order writeToParcel writes; status carries a presence flag first.
    protected File(Parcel in) {
        // Java evaluates arguments left to right, which keeps these reads in writing order.
        // Example: status 1 is written as 1 then 1 and read back as 1; null is written as a single
        // 0 and read back as null without a second read.
        this(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readLong(),
                in.readString(), in.readInt() != 0 ? in.readInt() : null);
    }

    public long getIdx() { return idx; }
    public String getFilepath() { return filepath; }
    public String getOrg_filename() { return org_filename; }
    public String getReplaced_filename() { return replaced_filename; }
    /**
     * The only setter; every other field is fixed after construction.
     */
    public void setReplaced_filename(String replaced_filename) { this.replaced_filename = replaced_filename; }
    public String getFileFullPathUrl() { return fileFullPathUrl; }
    /** The address the service serves the file at (comment images show it). */
    public String getServiceFileUrl() { return fileFullPathUrl; }
    public String getType() { return type; }
    public Integer getStatus() { return status; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(idx);
        dest.writeString(mapping_type);
        dest.writeString(regdate);
        dest.writeString(filepath);
        dest.writeString(org_filename);
        dest.writeString(replaced_filename);
        dest.writeString(thumb_filename);
        dest.writeString(fileFullPathUrl);
        dest.writeString(type);
        dest.writeLong(filesize);
        dest.writeString(ext);
        // The flag tells the reader whether a second int follows; without it a null status could
        // not be told from a stored 0.
        if (status != null) {
            dest.writeInt(1);
            dest.writeInt(status);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "File(idx=" + idx + ", filepath=" + filepath + ", org_filename=" + org_filename
                + ", replaced_filename=" + replaced_filename + ", type=" + type + ", status=" + status + ")";
    }

    public static final Creator<File> CREATOR = new Creator<File>() {
        @Override
        public File createFromParcel(Parcel in) {
            return new File(in);
        }

        @Override
        public File[] newArray(int size) {
            return new File[size];
        }
    };
}
