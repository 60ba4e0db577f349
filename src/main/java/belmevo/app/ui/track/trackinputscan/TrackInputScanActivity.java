/*
 * Barcode scanning screen. It asks for camera permission, then runs a ScanCaptureManager over the
 * scanner view and forwards pause, resume, save and destroy to it. From the toolbar the user can
 * instead pick an image; its QR code is decoded locally and returned in the SCAN_RESULT extra. The
 * package's listener classes call back into openImagePicker and finish. finish is overridden, so
 * every exit through it slides out.
 */
package belmevo.app.ui.track.trackinputscan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import core.app.common.tracking.Analytics;
import app.main.util.log.Logger;
import core.app.resources.strings.TextRes;
import app.ids.LayoutIds;
import app.ui.binding2.ScannerBaseBinding;
import app.ui.binding3.AppBarView;
import app.ui.binding3.TrackEditLayoutBinding;
import app.ui.binding4.BindingUtils;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.menu.ListenerBinder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import belmevo.app.uikit.activityandfragment.YQActivity;

public class TrackInputScanActivity extends YQActivity {
    private static final String TAG = TrackInputScanActivity.class.getName();
    private CompoundBarcodeView scannerView;
    /**
     * Stays null until startScanning runs, which can wait on the permission result, so every
     * lifecycle forward checks for null.
     */
    private ScanCaptureManager captureManager;

    private void startScanning() {
        captureManager = new ScanCaptureManager(this, scannerView);
        // Passes a null saved state, so no earlier scan state is restored here.
        captureManager.initializeFromIntent(getIntent(), null);
        // Starts decoding camera frames; a hit arrives in ScanCaptureManager.returnResult.
        captureManager.decode();
    }

    /**
     * 打开系统图片选择页面
     */
    final void openImagePicker() {
        Logger.log(TAG, "点击了请求系统图片资源按钮", new Object[0]);
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        innerIntent.setType("image/*");
        Intent wrapperIntent = Intent.createChooser(innerIntent, TextRes.selectImage.text());
        // Request code 0 is the one onActivityResult checks for.
        startActivityForResult(wrapperIntent, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after finish, so the slide animation is used on every exit that calls finish,
        // including the listeners.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        if (resultCode == RESULT_OK && requestCode == 0) {
            Uri imageUri = dataIntent.getData();

            // A result without a data Uri counts as unusable: a toast is shown and the scanner
            // stays open.
            if (imageUri == null) {
                ToastUtils.show(TextRes.unavailableMessage.text());
                Logger.log(TAG, "无法获得图片", new Object[0]);
                return;
            }
            Logger.log(TAG, "图片选择返回 Uri : %s", imageUri.toString());

            try {
                String resultContent = decodeQrFromUri(imageUri);
                Logger.log(TAG, "图片扫描成功,获得内容 :%s ", resultContent);
                Intent resultIntent = new Intent();
                // Callers read the decoded text from the SCAN_RESULT extra.
                resultIntent.putExtra("SCAN_RESULT", resultContent);
                setResult(RESULT_OK, resultIntent);
                finish();

                Analytics.sendEvent("条形码导入业务", "成功");
            } catch (FileNotFoundException e) {
                ToastUtils.show(TextRes.importFailed.text());
                Analytics.sendLabeledEvent("条形码导入业务", "失败", "二维码图片导入失败,文件不存在");
            } catch (OutOfMemoryError e) {
                ToastUtils.show(TextRes.importFailed.text());
                Analytics.sendLabeledEvent("条形码导入业务", "失败", "二维码图片导入失败,内存不足");
            } catch (ChecksumException e) {
                ToastUtils.show(TextRes.importFailed.text());
                Analytics.sendLabeledEvent("条形码导入业务", "失败", "二维码图片导入失败,校验失败");
            } catch (NotFoundException e) {
                ToastUtils.show(TextRes.importFailed.text());
                Analytics.sendLabeledEvent("条形码导入业务", "失败", "条形码图片导入失败,未找到条形码");
            } catch (FormatException e) {
                ToastUtils.show(TextRes.importFailed.text());
                Analytics.sendLabeledEvent("条形码导入业务", "失败", "条形码图片导入失败,格式错误");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TrackEditLayoutBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_base_full_content);
        CancelClickListener onClickListener = new CancelClickListener(this);
        ImagePickListener onPickImage = new ImagePickListener(this);

        //按键绑定第一组
        AppBarView appbarV = (AppBarView) BindingUtils.inflateBinding(binding.appBarContainer, LayoutIds.appbar_common_primary);
        appbarV.setNavigationClickListener(onClickListener);
        appbarV.setTitle(TextRes.scanTitle.text());

        //按键绑定第二组
        ListenerBinder.ToolbarStyle[] styles = {ListenerBinder.createStyle(0, "f057", TextRes.scanTitle.text())};
        ListenerBinder.bind(appbarV.toolbarBinding.toolbar, onPickImage, styles);

        ScannerBaseBinding scannerViewBinding = (ScannerBaseBinding) BindingUtils.inflateBinding(binding.contentContainer, LayoutIds.content_input_scan);
        // Kept for onKeyDown and for the capture manager built in startScanning.
        scannerView = scannerViewBinding.barcodeView;

        scannerViewBinding.setHint(TextRes.scanHint.text()); //添加提示文案
        scannerViewBinding.setTip(TextRes.scanTip.text());
        scannerViewBinding.setTorchClickListener(new TorchClickListener(this, scannerViewBinding));

        boolean hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        scannerViewBinding.setHasFlash(hasFlash);

        //权限请求
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Scanning waits for onRequestPermissionsResult with code 125.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    125); //请求相机权限
        } else {
            startScanning();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the permission request was never answered.
        if (captureManager != null) {
            captureManager.onDestroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The scanner view gets each key first; only keys it does not consume reach the default
        // handling.
        return scannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (captureManager != null) {
            captureManager.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 125) {

            // An empty result array means the request was interrupted, and it is handled like a
            // denial.
            if ((grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Rebuilds the activity; the new onCreate passes the permission check and starts
                // scanning.
                recreate();
            } else {
                // Scanning starts even without permission. The camera then cannot open, which is
                // the case ScanCaptureManager answers with its settings dialog.
                startScanning();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (captureManager != null) {
            captureManager.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureManager != null) {
            // Lets the manager add its own state to the bundle.
            captureManager.onSaveInstanceState(outState);
        }
    }

    /**
     * 从图片的 Uri 扫描二维码信息
     *
     * @param imageUri 图片的 Uri
     * @return 二维码对应的字符
     */
    private String decodeQrFromUri(Uri imageUri)
            throws FileNotFoundException, NotFoundException, ChecksumException, FormatException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads dimensions into options, and the returned bitmap is null.
        options.inJustDecodeBounds = true;
        decodeBitmap(imageUri, options);//此处获取的 bitmap 为 null
        options.inJustDecodeBounds = false;
        int targetSize = 200;
        // The sample size comes from height alone: a 1000px-tall image gives 1000/200 = 5. Images
        // under 200px give 0, which the next line resets to 1.
        options.inSampleSize = (int) (((float) options.outHeight / targetSize));
        options.inSampleSize = options.inSampleSize > 0 ? options.inSampleSize : 1;//可能为 0 的情况
        Bitmap scanBitmap = decodeBitmap(imageUri, options);
        // Throws FormatException when the stream cannot be decoded as an image.
        if (null == scanBitmap) {
            throw FormatException.getFormatInstance();
        }

        int width = scanBitmap.getWidth();
        int height = scanBitmap.getHeight();
        // One ARGB int per pixel of the sampled bitmap.
        int[] data = new int[width * height];
        scanBitmap.getPixels(data, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), data);
        // HybridBinarizer turns luminance into black and white for the reader.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // Only QR codes are searched for.
        QRCodeReader reader = new QRCodeReader();
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        // QR byte segments are decoded as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        // Throws NotFoundException, ChecksumException or FormatException, which onActivityResult
        // maps to separate analytics labels.
        Result result = reader.decode(bitmap, hints);
        return result.getText();
    }

    private Bitmap decodeBitmap(Uri uri, BitmapFactory.Options options) throws FileNotFoundException {

        InputStream input = null;
        try {
            // A new stream is opened on every call because each decode pass consumes its stream.
            // An unreachable Uri throws FileNotFoundException to the caller.
            input = getContentResolver().openInputStream(uri);
            // Returns null when the data is not a decodable image, and always in bounds-only mode.
            return BitmapFactory.decodeStream(input, null, options);
        } finally {
            // Close errors are ignored, so they cannot replace the decode result.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    //do nothing
                }
            }
        }
    }
}
