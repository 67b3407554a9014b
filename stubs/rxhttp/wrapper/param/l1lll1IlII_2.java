/* Replacement for RxHttp's BaseRxHttp (scrambled name l1lll1IlII_2; the members this app calls),
 * kept in stubs/: turns a request into RxJava 3 Observables. A subscription runs the call on
 * Schedulers.io(); disposing it cancels the call. */
package rxhttp.wrapper.param;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import app.network.CallProvider;
import download.DownloadProgress;
import exception.StatusCodeException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.parse.Parser;

public abstract class l1lll1IlII_2 implements CallProvider {

    @Override
    public abstract Call newCall();

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try {
                T value = parser.onParse(call.execute());
                emitter.onNext(value);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Evidently asParser. */
    public <T> Observable<T> IIliIl1I(Parser<T> parser) {
        return asParser(parser);
    }

    /** The raw body text (no envelope check). */
    public Observable<String> asString() {
        return asParser(response -> {
            try (Response r = response) {
                if (!r.isSuccessful()) throw new StatusCodeException(r);
                return r.body().string();
            }
        });
    }

    /** Evidently asString. */
    public Observable<String> IIlIIi1Ii() {
        return asString();
    }

    /** Evidently asString as well (its one caller ignores the reply). */
    public Observable<String> lll11Il() {
        return asString();
    }

    /** Writes the body to destPath (parent folders made) and emits destPath. */
    public Observable<String> asDownload(String destPath) {
        return asParser(response -> download(response, destPath, null, null));
    }

    /** Evidently asDownload(destPath). */
    public Observable<String> l1I1i1(String destPath) {
        return asDownload(destPath);
    }

    /** asDownload with progress: each change of the percentage, and the result, reach the given scheduler. */
    public Observable<String> asDownload(String destPath, Scheduler scheduler, Consumer<DownloadProgress> progress) {
        return IIi1Iil(destPath, scheduler, progress);
    }

    /** Evidently asDownload(destPath, scheduler, progress): each change of the percentage reaches
     * progress on the given scheduler, and so does the result (as RxHttp observes the download there). */
    public Observable<String> IIi1Iil(String destPath, Scheduler scheduler, Consumer<DownloadProgress> progress) {
        return asParser(response -> download(response, destPath, scheduler, progress)).observeOn(scheduler);
    }

    private static String download(Response response, String destPath, Scheduler scheduler,
                                   Consumer<DownloadProgress> progress) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful()) throw new StatusCodeException(r);
            ResponseBody body = r.body();
            long total = body.contentLength();
            File file = new File(destPath);
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                byte[] buf = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != null && percent != lastPercent) {
                        lastPercent = percent;
                        DownloadProgress p = new DownloadProgress(percent, done, total);
                        scheduler.scheduleDirect(() -> {
                            try {
                                progress.accept(p);
                            } catch (Throwable e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                }
            }
            return destPath;
        }
    }
}
