package gr.dorvovik.id.sdk.core.adapter.entity.response;

/**
 * A login QR code: key is polled until a phone signs the code in.
 */
public class GetLoginQRCodeResponse extends StatusResponse {

    private String key;
    private String qrCode;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * The code drawn as a black-on-white QR bitmap of the given size (ZXing); null when there is no
     * code or no size yet (a view measured before layout).
     */
    public android.graphics.Bitmap loadCardBarcode(int width, int height) {
        if (qrCode == null || qrCode.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(qrCode, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return bitmap;
        } catch (com.google.zxing.WriterException e) {
            return null;
        }
    }
}
