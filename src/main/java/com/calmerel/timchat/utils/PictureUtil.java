package com.calmerel.timchat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.imageutil.PicassoEngine;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picking photos (PictureSelector selection models) and preparing them for upload.
 */
public class PictureUtil {

    /** Folder of images the app writes itself (saveImage). */
    public static String head_Path = Constant.path.IMAGE_DIR + "/head";
    /** Folder of the compressed copies made for uploads. */
    private static final String RCW_PATH = Constant.path.IMAGE_DIR + "/rcw";

    /** One image, cropped to a square (LocalMedia.getCutPath). */
    public static PictureSelectionModel getSelectPhoto(Context context) {
        return getSelectPhotoNoCrop(context).setCropEngine(new SquareCropEngine());
    }

    /** Up to maxSelectNum images (LocalMedia.getRealPath). */
    public static PictureSelectionModel getSelectPhotos(Context context, int maxSelectNum) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PicassoEngine.createPicassoEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum);
    }

    /** One image as it is (LocalMedia.getRealPath). */
    public static PictureSelectionModel getSelectPhotoNoCrop(Context context) {
        return PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PicassoEngine.createPicassoEngine())
                .setSelectionMode(SelectModeConfig.SINGLE);
    }

    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The largest power-of-two sample size that keeps the decoded image at least reqWidth by
     * reqHeight (options must hold the outWidth/outHeight of a bounds decode). With fitInside the
     * sample grows instead until the image fits within those bounds.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, boolean fitInside) {
        int width = options.outWidth;
        int height = options.outHeight;
        int sample = 1;
        if (fitInside) {
            while (width / sample > reqWidth || height / sample > reqHeight) {
                sample *= 2;
            }
        } else if (height > reqHeight || width > reqWidth) {
            while ((height / 2) / sample >= reqHeight && (width / 2) / sample >= reqWidth) {
                sample *= 2;
            }
        }
        return sample;
    }

    /** The file's extension without the dot, or null when the name has none. */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? null : name.substring(dot + 1).toLowerCase();
    }

    /** Writes the bitmap as PNG to head_Path/name. */
    public static void saveImage(Bitmap bitmap, String name) throws IOException {
        File dir = new File(head_Path);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Some cameras (Samsung's) store the photo turned and note it in EXIF: the file is turned
     * upright in place. Returns the file's Uri.
     */
    public static Uri samsungPicture(Uri uri) {
        String path = uri.getPath();
        try {
            int degree = degree(path);
            if (degree != 0) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                try (OutputStream out = new FileOutputStream(path)) {
                    turned.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
        } catch (IOException | RuntimeException e) {
            // keep the picture as taken
        }
        return Uri.fromFile(new File(path));
    }

    private static int degree(String path) throws IOException {
        switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * A JPEG copy for upload, at most 1280 pixels on its long side and at quality 80, in the
     * upload folder; the original path when it cannot be made.
     */
    public static String takeSizeAndQualityCompress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 1280, 1280, true);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File dir = new File(RCW_PATH);
        if (bitmap == null || (!dir.exists() && !dir.mkdirs())) {
            return path;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /** Deletes the compressed copies made by takeSizeAndQualityCompress. */
    public static void deleteRcwDirectoryPictureFile() {
        File[] files = new File(RCW_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Crops the picked image to its centre square, in-process, and hands it back as the cut path. */
    private static class SquareCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            Context context = fragment.requireContext();
            Intent data = new Intent();
            int result = Activity.RESULT_CANCELED;
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                result = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                // the pick ends without a cut image
            }
            fragment.onActivityResult(requestCode, result, data);
        }
    }
}
