/*
 * Key that pairs a code string with whether it is drawn as a QR code or as a Code 128 barcode.
 * equals and hashCode compare both fields, so equal requests are equal keys, and
 * PicModelBitmapDecoder reads both fields to pick the generator.
 */
package belmevo.app.ui.track.trackcode.qrcode;

public class PicModel {
    private String trackNo;//码号内容
    private boolean qrCode;//是否二维码，反之则是条形码

    public PicModel(String trackNo, boolean qrCode) {
        this.trackNo = trackNo;
        this.qrCode = qrCode;
    }

    public String getTrackNo() {
        return trackNo;
    }

    public boolean isQrCode() {
        return qrCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PicModel.class != o.getClass()) return false;
        PicModel picModel = (PicModel) o;
        // Both equals and hashCode assume trackNo is non-null.
        return qrCode == picModel.qrCode &&
                trackNo.equals(picModel.trackNo);
    }

    @Override
    public int hashCode() {
        return 31 * trackNo.hashCode() + (qrCode ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PicModel{" +
                "trackNo='" + trackNo + '\'' +
                ", isQRcode=" + qrCode +
                '}';
    }
}
