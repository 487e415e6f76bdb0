/*
 * Builds a cancelable prompt offering a free Google Play download of a sticker or theme; its
 * download button logs an event, opens the store page for the given package with the referrer,
 * then closes.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.sticker.pixel.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {

    /**
     * Matched anywhere in the package name, not only at its start, to choose sticker wording over
     * theme wording.
     */
    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";

    private Context mContext;

    private String mPackageName;

    private String mReferrer;

    @Override
    public void onClick(View v) {
        // Only the close and download views register this listener, so other ids never arrive.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.download:
                StatisticUtil.onEvent(100014);
                DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
                dismiss();
                break;
        }
    }

    /**
     * packageName must be non-null, since contains is called on it.
     */
    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;
        View root = View.inflate(context, R.layout.dialog_gp, null);
        root.findViewById(R.id.close).setOnClickListener(this);
        root.findViewById(R.id.download).setOnClickListener(this);
        String des;
        // For example, "com.talrabex.android.input.simeji.global.sticker.pixel" gets the sticker
        // text; any other name gets the theme text.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX)) {
            des = "Get this sticker for FREE on Google Play";
        } else {
            des = "Get this theme for FREE on Google Play";
        }
        ((TextView) root.findViewById(R.id.description)).setText(des);
        // Back key and outside taps dismiss without logging the download event.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(root);
        // Logged on construction, whether or not the dialog is later shown.
        StatisticUtil.onEvent(100013);
    }

}
