// Stand-in for JessYan's ProgressManager (me.jessyan.progressmanager.body.ProgressInfo): the
// progress of one download, as the app's OkHttpUtil reports it.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long currentbytes;
    private final long contentLength;

    public ProgressInfo(long currentbytes, long contentLength) {
        this.currentbytes = currentbytes;
        this.contentLength = contentLength;
    }

    public int getPercent() {
        if (currentbytes <= 0 || contentLength <= 0) {
            return 0;
        }
        return (int) (100 * currentbytes / contentLength);
    }
}
