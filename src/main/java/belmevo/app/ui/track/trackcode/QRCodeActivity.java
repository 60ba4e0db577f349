/*
 * Shows a tracking number as a QR code and a barcode, using a main scene and two full-screen
 * scenes that share one container and one transition. onCreate registers the PicModel loader and
 * decoder with Glide, builds the scenes, enters the main one, and leaves image loading to
 * LayoutSizeListener. The small click listener classes switch scenes through this class's
 * package-private fields. The app bar menu sends save and share through ShareOrSaveListener, which
 * asks for storage permission when needed and comes back through onRequestPermissionsResult. Both
 * save and share render contentView into a bitmap.
 */
package belmevo.app.ui.track.trackcode;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeClipBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.UnitModelLoader;

import app.core.stats.events.Analytics2;
import app.res.keys.AppConstants;
import app.res.keys.ErrorCodeRes;
import app.res.keys.ErrorStrings;
import app.res.keys.NavigationRes;
import common.app.res.keys.PermissionRes;
import app.ids.LayoutIds;
import app.track.databinding.ViewIds;
import app.ui.binding3.AppBarView;

import belmevo.app.ui.track.trackcode.qrcode.PicModel;
import belmevo.app.ui.track.trackcode.qrcode.PicModelBitmapDecoder;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.menu.ListenerBinder;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 二维码
 */
public class QRCodeActivity extends YQActivity {
    /**
     * Replaced in onCreate by the "trackNo" intent extra, then shown in the text views and passed
     * to both PicModels and the share message.
     */
    String trackNo = "123456789012345";
    /**
     * Root that all three scenes are inflated into; LayoutSizeListener watches its layout and
     * reads its measured width.
     */
    ViewGroup contentContainer;
    Scene mainScreenHolder;
    Scene barcodeScreenHolder;
    Scene qrCodeScreenHolder;
    ImageView qrCodeImage;
    ImageView barcodeImage;

    ImageView mainBarcodeImage;
    ImageView mainQrCodeImage;

    /**
     * A single TransitionSet reused by every scene change, so all switches animate the same way.
     */
    Transition transition;
    /**
     * Main-screen region that saveImage and shareImage draw into a bitmap; it is set in
     * setupMainScreen.
     */
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any load: UnitModelLoader passes a PicModel through unchanged as its own
        // data, and PicModelBitmapDecoder turns it into a Bitmap, so Glide can load PicModel
        // instances directly.
        Glide.get((Context) this).getRegistry()
                .append(PicModel.class, PicModel.class,
                        UnitModelLoader.Factory.getInstance())
                .append(PicModel.class, Bitmap.class, new PicModelBitmapDecoder());
        setContentView(LayoutIds.activity_code);

        trackNo = getIntent().getStringExtra("trackNo");

        contentContainer = (ViewGroup) findViewById(ViewIds.root_view);
        //设置转场动画
        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds());
        set.addTransition(new ChangeTransform());
        set.addTransition(new ChangeClipBounds());
        set.addTransition(new ChangeImageTransform());
        set.setDuration(500);
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so the four transitions run in parallel
        // over the same 500 ms.
        set.setOrdering(0);
        transition = set;
        // The scenes are built before the layout listener is added because LayoutSizeListener and
        // its image listeners load into the image views these methods look up.
        setupMainScreen();
        setupBarcodeScreen();
        setupQrCodeScreen();
        contentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes 111 and 112 are the ones ShareOrSaveListener passes, 111 for save and 112 for
        // share. An empty grantResults, which happens when the request is interrupted, is treated
        // as a denial.
        if (requestCode == 112) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //分享图片
                shareImage();
            } else {
                //提示无法获取文件写入的权限
                ToastUtils.show(ErrorCodeRes.desc.getValue("-3"));
            }
        } else if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On this path the save result is not checked and no saved toast appears, unlike
                // the direct path in ShareOrSaveListener.
                saveImage();
            } else {
                //提示无法获取文件写入的权限
                ToastUtils.show(PermissionRes.permissionDenied.getString());
            }
        }
    }

    /**
     * 保存图片
     *
     * @return 保存后的图片地址
     */
    final String saveImage() {
        Analytics2.trackEvent("结果页-单号操作", "保存码");
        //缓存View
        Bitmap cacheBitmap = Bitmap.createBitmap(contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap matches contentView's measured size, so a completed layout is required;
        // Bitmap.createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(cacheBitmap);
        // Laying the view out at its current bounds before drawing keeps the rendered content
        // where it sits on screen.
        contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getRight(),
                contentView.getBottom());
        contentView.draw(canvas);
        //保存图片
        new File("/sdcard/DCIM/Camera").mkdirs();
        // insertImage returns the new item's content URI as a string, or null when the insert
        // fails; ShareOrSaveListener treats an empty result as not saved.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), cacheBitmap, "", "");
        //回收
        if (!cacheBitmap.isRecycled()) {
            // Once insertImage has returned, the bitmap is no longer used, so its pixel memory is
            // released here.
            cacheBitmap.recycle();
        }

        return url;
    }

    private void setupMainScreen() {
        // Inflated without attaching; the Scene adds it to contentContainer when entered.
        ViewGroup screen = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_main_screen, contentContainer, false);
        contentView = screen.findViewById(ViewIds.content_view);
        AppBarView appBarView = (AppBarView) androidx.databinding.DataBindingUtil.bind(screen.findViewById(ViewIds.app_bar_include));

        // If the app bar cannot be bound, the method stops here, and the menu, navigation
        // listener, image fields and main scene are all left unset.
        if (appBarView == null) {
            return;
        }
        appBarView.setTitle(AppConstants.appName.getString() + "/" + AppConstants.appVersion.getString());
        //分享和保存按钮点击事件
        ListenerBinder.bind(appBarView.toolbarBinding.menuView, new ShareOrSaveListener(this)
                , ListenerBinder.item(0, "F02A", AppConstants.saveLabel.getString())
                , ListenerBinder.item(1, "f03c", NavigationRes.topShare.getString())
        );


        appBarView.setOnNavigationClickListener(new CloseClickListener(this));
        mainBarcodeImage = (ImageView) screen.findViewById(ViewIds.barcode_image);
        TextView trackNoView = (TextView) screen.findViewById(ViewIds.raw_string);
        mainQrCodeImage = (ImageView) screen.findViewById(ViewIds.qrcode_image);
        trackNoView.setText(trackNo);

        mainScreenHolder = new Scene(
                contentContainer, screen);


        // Below API 21 the main images get no click listeners, so the full-screen scenes cannot be
        // opened there.
        if (Build.VERSION.SDK_INT >= 21) {
            mainBarcodeImage.setOnClickListener(new MainBarcodeClickListener(this));
            mainQrCodeImage.setOnClickListener(new MainQrCodeClickListener(this));
        }
        // Only the main scene is entered now; the other two are shown later through
        // TransitionManager.go.
        mainScreenHolder.enter();
    }

    private void setupBarcodeScreen() {
        ViewGroup screen = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_barcode_screen, contentContainer, false);
        barcodeImage = (ImageView) screen.findViewById(ViewIds.barcode_image);
        TextView trackNoView = (TextView) screen.findViewById(ViewIds.raw_string);
        trackNoView.setText(trackNo);
        barcodeScreenHolder = new Scene(
                contentContainer, screen);
        barcodeImage.setOnClickListener(new BarcodeScreenClickListener(this));
    }

    private void setupQrCodeScreen() {
        ViewGroup screen = (ViewGroup) LayoutInflater.from(this).inflate(LayoutIds.code_qrcode_screen, contentContainer, false);
        qrCodeImage = (ImageView) screen.findViewById(ViewIds.qrcode_image);
        qrCodeScreenHolder = new Scene(
                contentContainer, screen);
        qrCodeImage.setOnClickListener(new MainScreenClickListener(this));
    }

    /**
     * 分享二维码
     */
    public void shareImage() {
        Analytics2.trackEvent("结果页-单号操作", "分享码");
        //缓存View
        Bitmap cacheBitmap = Bitmap.createBitmap(contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cacheBitmap);
        contentView.layout(contentView.getLeft(), contentView.getTop(), contentView.getRight(),
                contentView.getBottom());
        contentView.draw(canvas);
        //保存图片
        String title = ErrorStrings.shareTitle.getString();
        String url = "https://www.parcels.example/?nums=" + trackNo;
        // The message is the share title, two spaces, a newline and a tracking URL ending with the
        // track number.
        String msgText = title + "  " + "\n" + url;
        try {
            // A fixed file name in the external cache means each share overwrites the previous
            // image. The file is made world-readable and is also exposed through FileProvider with
            // a read grant for the receiving app.
            File file = new File(getExternalCacheDir(), "share.png");
            FileOutputStream out = new FileOutputStream(file);
            cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            file.setReadable(true, false);
            //分享图片到第三方平台
            Intent imageIntent = new Intent(Intent.ACTION_SEND);
            imageIntent.setType("image/*");
            imageIntent.putExtra(Intent.EXTRA_TEXT, msgText);
            imageIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "belmevo.app.provider", file));
            imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(imageIntent, ""));

        } catch (Exception e) {
            // Any failure while writing or launching is only printed: no chooser appears, and the
            // bitmap is still recycled below.
            e.printStackTrace();
        }

        //回收
        if (!cacheBitmap.isRecycled()) {
            cacheBitmap.recycle();
        }
    }

}
