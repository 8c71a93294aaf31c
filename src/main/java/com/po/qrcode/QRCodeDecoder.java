/*
 * Turns an image into QR code text in two ways: from a file path through the czxing BarcodeReader,
 * or from a screenshot through ZXing's multi-code reader, where QRCodeUtils picks the code nearest
 * a touch point. After a successful decode the screenshot path recycles the bitmap it was given,
 * so callers who still need it must pass a copy.
 */
package com.po.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import me.devilsen.czxing.code.BarcodeReader;

public class QRCodeDecoder {

    /*通过图片文件路径解析二维码*/
    public static String decode(String path) throws Exception{
        Bitmap bitmap= BitmapFactory.decodeFile(path);
        return BarcodeReader.getInstance().read(bitmap).getText();
    }
    /**
     * 从屏幕截图解析二维码
     * @param bitmap 屏幕截图
     * @param touchX 触摸点x
     * @param touchY 触摸点y
     * @return 二维码解析结果
     * @throws Exception 解析异常
     */
    public static String decodeFromScreen(Bitmap bitmap, float touchX, float touchY) throws Exception{
        BitmapLuminanceSource bitmapLuminanceSource = new BitmapLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(bitmapLuminanceSource));
        QRCodeMultiReader qrCodeMultiReader=new QRCodeMultiReader();
        // ZXing's decodeMultiple throws when no code is found, so in that case the exception goes
        // to the caller and the touch selection below never runs.
        Result[] results = qrCodeMultiReader.decodeMultiple(binaryBitmap);
        //在解析结果中取出离触摸点最近的二维码
        String qrcodeMsg = QRCodeUtils.parseQRbyTouch(results,touchX,touchY);
        //二维码解析完成后及时回收掉图片，以免内存溢出
        bitmap.recycle();
        return qrcodeMsg;
    }
}
