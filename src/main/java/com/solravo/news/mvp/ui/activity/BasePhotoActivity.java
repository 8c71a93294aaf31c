package com.solravo.news.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.solravo.commonres.view.DzBaseActivity;
import com.solravo.commonsdk.utils.RxUtil;
import com.solravo.news.mvp.model.api.service.FileUploadService;
import com.solravo.news.mvp.model.entity.Upload;
import com.solravo.news.utils.NetworkHandler;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Base of the screens that pick photos and upload them: showPhotoPop opens the system picker,
 * takeCallback receives the picked photos as local files, upload sends them to /user/site1/upload
 * and uploadCallback receives the stored path.
 */
public abstract class BasePhotoActivity<P extends IPresenter> extends DzBaseActivity<P> {

    private static final int REQUEST_PHOTO = 0x101;
    /**
     * Longest side, in pixels, that a compressed photo keeps at most.
     */
    private static final int COMPRESS_SIZE = 1280;

    /**
     * Opens the system picker; more than one photo may be picked when max is above 1.
     */
    protected void showPhotoPop(int max) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        try {
            startActivityForResult(intent, REQUEST_PHOTO);
        } catch (ActivityNotFoundException e) {
            ArmsUtils.makeText(this, "未找到相册");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            return;
        }
        // The picker hands back content uris; they are copied to files on an io thread.
        RxUtil.subscribe(Observable.fromCallable(() -> copyPhotos(uris))
                        .compose(RxUtil.io_main())
                        .compose(RxLifecycleUtils.<List<String>>bindToLifecycle(this)),
                new ErrorHandleSubscriber<List<String>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(List<String> paths) {
                        takeCallback(paths);
                    }
                });
    }

    /**
     * The picked photos as local file paths. Does nothing unless overridden.
     */
    protected void takeCallback(List<String> outputList) {
    }

    /**
     * Whether upload scales the photos down before sending them.
     */
    protected boolean isCompress() {
        return false;
    }

    /**
     * The path the server stored the upload under. Does nothing unless overridden.
     */
    protected void uploadCallback(String path) {
    }

    /**
     * Sends the files in one request. On success uploadCallback gets the stored path; otherwise the
     * server message is shown.
     */
    protected void upload(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        FileUploadService service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(FileUploadService.class);
        RxUtil.subscribe(Observable.fromCallable(() -> toParts(paths))
                        .flatMap(service::uploadImage)
                        .compose(RxUtil.io_main())
                        .compose(RxLifecycleUtils.<Upload>bindToLifecycle(this)),
                new ErrorHandleSubscriber<Upload>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(Upload upload) {
                        if (NetworkHandler.checkStatus(upload) && upload.getData() != null) {
                            uploadCallback(upload.getData().getPath());
                        } else {
                            ArmsUtils.makeText(BasePhotoActivity.this, upload.getMsg());
                        }
                    }
                });
    }

    private List<String> copyPhotos(List<Uri> uris) throws IOException {
        List<String> paths = new ArrayList<>(uris.size());
        for (Uri uri : uris) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
            File file = File.createTempFile("photo", "." + (ext == null ? "jpg" : ext), getCacheDir());
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    private MultipartBody.Part[] toParts(List<String> paths) throws IOException {
        MultipartBody.Part[] parts = new MultipartBody.Part[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            if (isCompress()) {
                file = compress(file);
            }
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
            parts[i] = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "image/jpeg" : type), file));
        }
        return parts;
    }

    /**
     * A JPEG copy whose longest side is at most COMPRESS_SIZE (halved until it fits). A file that
     * does not decode as an image is sent as it is.
     */
    private File compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > COMPRESS_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        File out = File.createTempFile("compress", ".jpg", getCacheDir());
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
