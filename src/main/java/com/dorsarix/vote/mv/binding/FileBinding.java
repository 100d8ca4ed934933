/*
 * Declares the data binding holder for a file row, exposing the file name text view and the file,
 * position and WebViewModel callback that a concrete subclass stores.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.WebViewModel;

public abstract class FileBinding extends ViewDataBinding {
    protected WebViewModel mCallback;
    protected File mFile;
    protected int mPosition;
    public final TextView textFileName;

    public abstract void setCallback(WebViewModel webViewModel);
    public WebViewModel getCallback() {
        return mCallback;
    }

    public abstract void setFile(File file);
    public File getFile() {
        return mFile;
    }

    public abstract void setPosition(int i);
    public int getPosition() {
        return mPosition;
    }

    /**
     * The view passed as btnDownload is not kept in a field; only textFileName is.
     */
    protected FileBinding(Object bindingComponent, View root, int localFieldCount, TextView btnDownload, TextView textFileName) {
        super(bindingComponent, root, localFieldCount);
        this.textFileName = textFileName;
    }
}
