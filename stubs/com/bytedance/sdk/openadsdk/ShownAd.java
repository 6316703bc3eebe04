// Stand-in for the ad network SDK (an ad service, not rebuilt): what its three ads share.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * An ad built from its slot. Showing puts a plain dialog on the activity whose one view shows the
 * slot's code id; a tap on that view and the dialog's dismissal are reported to the subclass.
 */
abstract class ShownAd {

    /** Every ad of the stand-in offers an app download. */
    private static final int INTERACTION_TYPE_DOWNLOAD = 4;

    final AdSlot mSlot;

    ShownAd(AdSlot slot) {
        mSlot = slot;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_DOWNLOAD;
    }

    /** The stand-in downloads nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    void show(Activity activity) {
        TextView view = new TextView(activity);
        view.setText(mSlot.mCodeId);
        view.setOnClickListener(v -> onClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onDismiss());
        dialog.show();
        onShow();
    }

    abstract void onShow();

    abstract void onClick();

    abstract void onDismiss();
}
