/*
 * Binds a file list item that has a thumbnail image and four variables: a File, a string, an int
 * and a CommentWriteViewModel. Each variable has an abstract setter left to subclasses and a
 * getter that reads the matching protected field.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel;

public abstract class FileItemBinding2 extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

    protected File mFile;
    protected String mStringValue;
    /**
     * Being primitive, it reads 0 rather than null until setIntValue stores a value.
     */
    protected int mIntValue;
    protected CommentWriteViewModel mProcessItem;

    protected FileItemBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView thumbnailImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
    }

/**
 * Variables
 */
    public abstract void setFile(File file);
    /**
     * Returns whatever a subclass's setFile stored, or null before that.
     */
    public File getFile() {
        return mFile;
    }
    public abstract void setStringValue(String stringValue);
    public String getStringValue() {
        return mStringValue;
    }
    public abstract void setIntValue(int intValue);
    public int getIntValue() {
        return mIntValue;
    }
    public abstract void setProcessItem(CommentWriteViewModel processItem);
    /**
     * Returns the CommentWriteViewModel from setProcessItem, or null if none was set.
     */
    public CommentWriteViewModel getProcessItem() {
        return mProcessItem;
    }

}
