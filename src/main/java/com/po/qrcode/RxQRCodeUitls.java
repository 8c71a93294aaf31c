/*
 * Wraps the QR decoders as RxJava ObservableTransformers. decodeFile maps a stream of image paths
 * to decoded text on the io scheduler. decodeFromScreen returns a transformer that passes upstream
 * items through on the io scheduler and, if upstream errors, switches to a stream that decodes the
 * latest screenshot around the latest touch point.
 */
package com.po.qrcode;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxQRCodeUitls {

    /**
     * Decodes image paths on an io thread.
     */
    public static ObservableTransformer decodeFile(){
        return new ObservableTransformer<String, String>() {
            @Override
            public ObservableSource<String> apply(Observable<String> upstream) {
                // observeOn delivers upstream items on an io thread, so the blocking decode in map
                // runs there.
                return upstream.observeOn(Schedulers.io())
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String s) throws Exception {
                                // An exception from the decoder ends the stream with onError.
                                return  QRCodeDecoder.decode(s);
                            }
                        });
            }
        };
    }

    /**
     * 结合截图和触摸点，解析触摸点附近的二维码
     */
    public static ObservableTransformer decodeFromScreen(Observable<Bitmap> observableBitmap, Observable<Float[]> observableTouch){
        return new ScreenDecodeTransformer(observableBitmap,observableTouch);
    }

   static class ScreenDecodeTransformer implements ObservableTransformer{

        private Observable<Bitmap> mObservableBitmap;
        private Observable<Float[]> mObservableTouch;

        ScreenDecodeTransformer (Observable<Bitmap> observableBitmap, Observable<Float[]> observableTouch){
            mObservableBitmap = observableBitmap;
            mObservableTouch = observableTouch;
        }

        @Override
        public ObservableSource apply(Observable upstream) {
            // combineLatest emits only once both the bitmap and touch streams have emitted, then
            // decodes again whenever either emits, pairing it with the other's latest value;
            // floats[0] is x and floats[1] is y.
            Observable<String> decoded = Observable.combineLatest(mObservableBitmap, mObservableTouch, new BiFunction<Bitmap, Float[], String>() {

                @Override
                public String apply(Bitmap bitmap, Float[] floats) throws Exception {
                    // The decoder recycles what it reads, so it gets a copy: the latest screenshot
                    // stays readable for the next touch.
                    return QRCodeDecoder.decodeFromScreen(bitmap.copy(bitmap.getConfig(), false), floats[0], floats[1]);
                }
            });
            // Upstream items pass through unchanged; only an error from upstream subscribes to the
            // screenshot decoding instead.
            return upstream.observeOn(Schedulers.io())
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends String>>() {
                        @Override
                        public ObservableSource<? extends String> apply(Throwable throwable) throws Exception {
                            return decoded;
                        }
                    });//捕获异常后改用截图解析
        }
    }

}
