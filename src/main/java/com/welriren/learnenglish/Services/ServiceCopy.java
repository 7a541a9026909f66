package com.welriren.learnenglish.Services;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.welriren.learnenglish.Activities.TranslateActivity;
import com.welriren.learnenglish.Utils.StoreKey;

/**
 * Watches the clipboard and opens TranslateActivity with each copied text while copy-translate is
 * on. Copies that TranslateActivity makes itself are left alone.
 */
public class ServiceCopy extends Service {
    ClipboardManager clipboardManager;
    Handler handler = new Handler();
    /**
     * The copy is looked at once the copier has gone on, so TranslateActivity's own flag is set.
     */
    ClipboardManager.OnPrimaryClipChangedListener listener = () -> handler.post(this::onCopy);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboardManager.addPrimaryClipChangedListener(listener);
        }
        return START_STICKY;
    }

    private void onCopy() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || !new StoreKey(this).getCheckServiceTranslate()
                || TranslateActivity.isCopyTranslate) {
            return;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        if (!TextUtils.isEmpty(text)) {
            Intent intent = new Intent(this, TranslateActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key", "copy service");
            intent.putExtra("text", text.toString());
            startActivity(intent);
        }
    }

    /**
     * BrodcastCopy starts the service again.
     */
    @Override
    public void onDestroy() {
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(listener);
        }
        sendBroadcast(new Intent(this, BrodcastCopy.class));
        super.onDestroy();
    }
}
