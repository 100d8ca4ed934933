/*
 * Adapts View.OnClickListener to ClickHandler. The handler and source id are fixed at
 * construction, so each distinct id needs its own listener instance, while all of them can share
 * one handler.
 */
package com.dorsarix.vote.mv.generated.callback;

import android.view.View;

/**
 * Click listener that the bindings put on their views. It hands each click to the binding with the
 * id the binding gave this listener, so one onClick in the binding can tell its views apart.
 */
public final class BindingClickListener implements View.OnClickListener {

    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The clicked view is passed through along with the id.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
