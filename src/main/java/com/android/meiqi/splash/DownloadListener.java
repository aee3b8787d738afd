/*
 * Callback contract for a download: a success, progress reports, or a failure.
 */
package com.android.meiqi.splash;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface DownloadListener {

    void onDownloadSuccess();

    void onDownloading(ProgressInfo progressInfo);

    void onDownloadFailed();
}
