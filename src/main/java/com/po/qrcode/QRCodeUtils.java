/*
 * Holds the pixel helpers around QR decoding. parseQRbyTouch, called by QRCodeDecoder, picks among
 * several decoded codes the one whose bounding box contains, or lies closest to, a touch point.
 * The other methods turn ARGB pixels into YUV 4:2:0 byte arrays: encodeYUV420SP in NV21 order with
 * V before U, rgb2YCbCr420 with Cb before Cr. getBitmapYUVBytes reads a Bitmap's pixels, recycles
 * it, then converts.
 */
package com.po.qrcode;

import android.graphics.Bitmap;

import com.solravo.commonsdk.utils.Zhaha;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

public class QRCodeUtils {
    /**
     * Codes whose box is this far or farther from the touch, in the result points' pixel units,
     * are never chosen.
     */
    private static final int MAX_DISTANCE = 100;

    /**
     * Returns the text of the first code whose box holds the touch point; otherwise the closest
     * code under MAX_DISTANCE, or an empty string when the array is empty or no code is near
     * enough.
     */
    static String parseQRbyTouch(Result[] results, float touchX, float touchY){
        String resultStr = "";
        if(results == null || results.length == 0){
            return resultStr;
        }
        Result fixResult = null;
        float fixDis = -1;
        for(int i = 0 ; i < results.length ; i++){
            ResultPoint[] resultPoints = results[i].getResultPoints();
            if(resultPoints == null || resultPoints.length == 0){
                continue;
            }
            // Bounding box of the code's result points as low and high x and y, with -1 meaning
            // not set yet.
            float qrLRx = -1;
            float qrHRx = -1;
            float qrLRy = -1;
            float qrHRy = -1;
            for(ResultPoint resultPoint : resultPoints){
                if(qrLRx < 0){
                    qrLRx = resultPoint.getX();
                }else if(qrLRx > resultPoint.getX()){
                    qrLRx = resultPoint.getX();
                }
                if(qrHRx < 0){
                    qrHRx = resultPoint.getX();
                }else if(qrHRx < resultPoint.getX()){
                    qrHRx = resultPoint.getX();
                }
                if(qrLRy < 0){
                    qrLRy = resultPoint.getY();
                }else if(qrLRy > resultPoint.getY()){
                    qrLRy = resultPoint.getY();
                }
                if(qrHRy < 0){
                    qrHRy = resultPoint.getY();
                }else if(qrHRy < resultPoint.getY()){
                    qrHRy = resultPoint.getY();
                }
            }
            // A negative minXDis means the touch is left of the box, a negative maxXDis right of
            // it; xDis and yDis stay -1 when the touch lies within the box's range on that axis.
            float minXDis = touchX - qrLRx;
            float maxXDis = qrHRx - touchX;
            float minYDis = touchY - qrLRy;
            float maxYDis = qrHRy - touchY;
            float xDis = -1;
            float yDis = -1;
            if(minXDis < 0){
                xDis = Math.abs(minXDis);
            }else if(maxXDis < 0){
                xDis = Math.abs(maxXDis);
            }
            if(minYDis < 0){
                yDis = Math.abs(minYDis);
            }else if(maxYDis < 0){
                yDis = Math.abs(maxYDis);
            }
            float dis = 0;
            if(xDis < 0 && yDis < 0){
                //点触控位于该二维码内，则直接返回
                return results[i].getText();
            }else if(xDis > 0 && yDis > 0){
                // Touch outside on both axes, so the distance is to the nearest corner: box x
                // 10..50, y 10..50 and touch (60, 70) give xDis 10, yDis 20, dis = sqrt(100 + 400)
                // ≈ 22.4.
                dis =(float) Math.sqrt(Math.pow(xDis,2) + Math.pow(yDis,2));

            }else if(xDis < 0){
                dis = yDis;
            }else if(yDis < 0){
                dis = xDis;
            }
            Zhaha.i("dis = " + dis);
            if(dis >= MAX_DISTANCE){
                continue;
            }
            // The first code in range is taken; a later one replaces it only if strictly closer,
            // so ties keep the earlier code.
            if(fixResult == null || (fixDis < 0 || dis < fixDis)){
                fixResult = results[i];
                fixDis = dis;
            }
        }
        if(fixResult != null){
            resultStr = fixResult.getText();
        }
        return resultStr;
    }
    /**
     * 将bitmap中的像素转为对RGB进行YUV转换后的像素
     * @param bitmap bitmap
     * @return  像素数据
     */
    public static byte[] getBitmapYUVBytes(Bitmap bitmap) {
        // A null bitmap gives null rather than an empty array.
        if (bitmap != null) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            int[] pixels = new int[bitmapWidth * bitmapHeight];
            bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth,
                    bitmapHeight);
            // The pixels are already copied into the int array, so the conversion is unaffected,
            // but the caller's bitmap is unusable afterwards.
            bitmap.recycle();
            //bitmap使用完即刻销毁，省内存
            return getPixelsYUVBytes(pixels, bitmapWidth, bitmapHeight);

        }
        return null;
    }

    public static byte[] getPixelsYUVBytes(int[] pixels, int width, int height) {
        return encodeYUV420SP(pixels, width, height);
    }

    /**
     * Writes a Y plane of width * height bytes, then one V,U pair for each pixel on an even row
     * and even column. For 3x3 the array is 4 * 4 / 2 + 9 = 17 bytes, and the pairs for (0,0),
     * (2,0), (0,2), (2,2) fill indexes 9 to 16.
     */
    private static byte[] encodeYUV420SP(int[] pixels, int width, int height) {
        // RGB转YUV
        final int frameSize = width * height;

        int qwidth = (width % 2 == 0) ? width : width + 1; //将YUV图片的列数设为偶数
        int qheight = (height % 2 == 0) ? height : height + 1;//将YUV图片的行数设为偶数

        //YUV大小约为原图的3/2   1.5
        byte yuv[] = new byte[qwidth * qheight / 2 + frameSize];
        int Y, U, V;
        int yIndex = 0;
        int uvIndex = frameSize;

        int i, j, R, G, B;
        for (j = 0; j < height; j++) {
            for (i = 0; i < width; i++) {
                R = (pixels[yIndex] & 0x00ff0000) >> 16;
                G = (pixels[yIndex] & 0x0000ff00) >> 8;
                B = (pixels[yIndex] & 0x000000ff);

                //根据公式换算YUV
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // NV21
                //YUV比例换算 和数据转码
                yuv[yIndex] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));
                // Only the top-left pixel of each 2x2 block supplies chroma, so one pair serves
                // four Y samples.
                if (j % 2 == 0 && i % 2 == 0) {
                    yuv[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
                    yuv[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
                }

                yIndex++;
            }
        }

        return yuv;
    }

    /**
     * RGB像素转为YUV420数据（Y平面之后为交错的UV数据）
     * @param pixels int array. Pixels data
     * @param width  int. Image width
     * @param height int. Image height
     * @return YUV(4:2:0) data
     */
    public static byte[] rgb2YCbCr420(int[] pixels, int width, int height) {
        int frameSize = width * height;

        byte[] yuv = new byte[frameSize * 3 / 2];

        int y, cb, cr;

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = j * width + i;
                // The mask drops alpha; r is read from the low byte and b from bits 16 to 23.
                int rgb = pixels[index] & 0x00FFFFFF;
                int r = rgb & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = (rgb >> 16) & 0xFF;
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                cb = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                cr = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;

                // Y is clamped to 16..255, chroma to 0..255.
                if (y < 16) {
                    y = 16;
                } else if (y > 255) {
                    y = 255;
                }
                if (cb < 0) {
                    cb = 0;
                } else if (cb > 255) {
                    cb = 255;
                }
                if (cr < 0) {
                    cr = 0;
                } else if (cr > 255) {
                    cr = 255;
                }
                yuv[index] = (byte) y;
                // All four pixels of a 2x2 block map to the same Cb/Cr pair, and the last one
                // visited, bottom right, wins: in a 4-wide image both (2, 2) and (3, 3) write at
                // frameSize + 1 * 4 + 2 and the byte after it.
                yuv[frameSize + (j >> 1) * width + (i & ~1) + 0] = (byte) cb;
                yuv[frameSize + (j >> 1) * width + (i & ~1) + 1] = (byte) cr;
            }
        }
        return yuv;
    }
}
