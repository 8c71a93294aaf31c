/*
 * Adapts an Android Bitmap to ZXing's LuminanceSource by converting every ARGB pixel to one grey
 * byte in the constructor, stored row by row, then serving the whole array or single rows from it.
 */
package com.po.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

 class BitmapLuminanceSource extends LuminanceSource{

    private byte[] bitmapPixels;

    BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        if(bitmap == null) {
            return;
        }
        // 首先，要取得该图片的像素数组内容
        int[] data = new int[bitmap.getWidth()* bitmap.getHeight()];
        this.bitmapPixels = new byte[bitmap.getWidth()* bitmap.getHeight()];

        // The stride is getWidth(), so pixel (x, y) lands at index y * width + x, which getRow
        // relies on.
        bitmap.getPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());
        for(int i = 0; i < data.length; ++i) {
            // Luminance of each ARGB pixel, (R + 2G + B) / 4
            this.bitmapPixels[i] = (byte) ((((data[i] >> 16) & 0xff) + 2 * ((data[i] >> 8) & 0xff) + (data[i] & 0xff)) / 4);
        }
    }

    @Override
    public byte[] getMatrix() {
        return bitmapPixels;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        // Copies exactly width bytes starting at row y into the caller's buffer, so row must hold
        // at least width bytes.
        System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
        return row;
    }
}
