package br.com.jalravia.prolinkgpstracker.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Base64;

import br.com.jalravia.prolinkgpstracker.R;

public class GerarIcone {

        /**
         * Stacks the text band above the icon. The result is as wide as the band and as tall as
         * icon height plus 10 plus the band's 40 px. The icon sits at y 40, at x = width/2 - 36,
         * which centres a 72 px wide icon: with a 200 px band it starts at x 64.
         */
        public  Bitmap getIconeComTexto(Resources resources, String texto, Bitmap icone) {
            Bitmap ancora = getTextocomFundo(resources, texto);
            Bitmap result = Bitmap.createBitmap(ancora.getWidth(), icone.getHeight() + 10 + ancora.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(result);
            mCanvas.drawBitmap( ancora,   0, 0, new Paint());
            mCanvas.drawBitmap( icone, ancora.getWidth()/2 - 36,40, null);
            return result;
        }
        /**
         * Band width allows 26 px per character, with a floor of 200. For example, "ABC" needs 78
         * and gets 200, while a 10-character text gets 260. The height stays 40 px and the text
         * baseline sits at y 35.
         */
        public  Bitmap getTextocomFundo(Resources resources, String texto) {
            int largura=texto.length()*26;
            if (largura< 200 ){
                largura=200;
            }
            Bitmap bitmap = Bitmap.createBitmap(largura, 40, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setTextSize(48);
            paint.setColor(Color.WHITE);
            paint.setFakeBoldText(true);
            canvas.drawColor(Color.BLUE);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(texto, 10, 35,paint );
            canvas.drawBitmap(bitmap,canvas.getWidth(),10,null);
            return bitmap;
        }


    /**
     * Builds the label band plus a custom marker from a Base64 image string. The 230x225 marker
     * from getIconePersonalizado is drawn at x = width/2 - 140, and the result's height follows it.
     */
    public Bitmap getIconeComTexto(Resources resources, String texto, String icone , int imagem) {
         Bitmap img= decodeString2Bitmap(resources , icone);
        Bitmap ancora = getTextocomFundo(resources, texto);
        Bitmap img2 = getIconePersonalizado(resources, img,   imagem );

        Bitmap result = Bitmap.createBitmap(ancora.getWidth(), img2.getHeight() + 10 + ancora.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);

        mCanvas.drawBitmap(ancora, 0, 0, new Paint());

        mCanvas.drawBitmap(img2, mCanvas.getWidth() / 2 - 140, 0, null);
        return result;
    }

    /**
     * Strings of 10 characters or fewer, bytes that are not an image, and any exception while
     * decoding, fall back to the launcher icon, unscaled. A non-null string is required, because
     * length is read first.
     */
    public Bitmap decodeString2Bitmap(Resources resources, String data) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inScaled = false;
            if( data.length() > 10) {
                byte[] decodedByte = Base64.decode(data, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
            }else {
                bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher, options);
            }

        } catch (Exception e) {
            bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher, options);
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher, options);
        }
        return bitmap;
    }

    /**
     * Draws the marker resource at y 50 on a fixed 230x225 canvas, then draws the icon on top of
     * it at offset 27,75.
     */
    public Bitmap getIconePersonalizado(Resources resources, Bitmap icone, int myMarker) {
        Bitmap bmMarker = BitmapFactory.decodeResource(resources, myMarker);
        Bitmap result = Bitmap.createBitmap(230, 225, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        mCanvas.drawBitmap(bmMarker, 0, 50, null);
        mCanvas.drawBitmap(icone, 27, 75, null);
        return result;
    }

    /**
     * Scales each axis on its own, so the aspect ratio can change. The input bitmap is recycled,
     * so callers must not use bm after this call, unless the platform hands bm itself back.
     */
    public  Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        if (resizedBitmap != bm) {
            bm.recycle();
        }
        return resizedBitmap;
    }
}
