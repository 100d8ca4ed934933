package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel;

/**
 * Base binding for a file item. It has four variables: the file, a string, an int and the
 * comment-writing view model, each set by its own abstract setter.
 */
public abstract class FileItemBinding2 extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatImageView thumbnailImage;

    protected File file;
    protected String stringValue;
    protected int intValue;
    protected CommentWriteViewModel processItem;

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
    public File getFile() {
        return file;
    }
    public abstract void setStringValue(String stringValue);
    public String getStringValue() {
        return stringValue;
    }
    public abstract void setIntValue(int intValue);
    public int getIntValue() {
        return intValue;
    }
    public abstract void setProcessItem(CommentWriteViewModel processItem);
    public CommentWriteViewModel getProcessItem() {
        return processItem;
    }

}
