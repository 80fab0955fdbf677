/*
 * Checks the map marker bitmaps: the drawable a category picks for each status, GerarIcone's blue
 * text band over an icon, icons built from Base64 images, the launcher-icon fallback, and
 * resizing. Native graphics mode lets the tests read and compare real pixels.
 */
package br.com.jalravia.prolinkgpstracker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import br.com.jalravia.prolinkgpstracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarcadoresTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final GerarIcone gerarIcone = new GerarIcone();

    /**
     * Green gives the online drawable and red the offline one; the offline marker must decode 72
     * px wide.
     */
    private void assertMarcador(String categoria, int online, int offline) {
        DeviceCategory deviceCategory = new DeviceCategory();
        deviceCategory.setNomeCategory(DevicesCategories.valueOf(categoria));
        assertEquals(online, deviceCategory.getNomeCategory().imagemDevice("green"));
        assertEquals(offline, deviceCategory.getNomeCategory().imagemDevice("red"));
        assertEquals(72, BitmapFactory.decodeResource(resources, offline).getWidth());
    }

    @Test
    public void marcadorDaCategoriaSegueOStatus() {
        assertMarcador("truck", R.drawable.marker_truck_online, R.drawable.marker_truck_offline);
        assertMarcador("helicopter", R.drawable.marker_helicopter_online, R.drawable.marker_helicopter_offline);
        // phone maps to the person markers and default2 to the default ones, so category and
        // drawable names need not match.
        assertMarcador("phone", R.drawable.marker_person_online, R.drawable.marker_person_offline);
        assertMarcador("default2", R.drawable.marker_default_online, R.drawable.marker_default_offline);
    }

    @Test
    public void iconeComTextoPoeAFaixaAzulSobreOIcone() {
        Bitmap icone = BitmapFactory.decodeResource(resources, R.drawable.marker_car_online);

        // Three characters give a 200 px wide bitmap 50 px taller than the icon, blue at (2, 38);
        // the icon is centred, so its pixel (36, 36) lands at x = 100 - 36 + 36 and 40 px down.
        Bitmap curto = gerarIcone.getIconeComTexto(resources, "ABC", icone);
        assertEquals(200, curto.getWidth());
        assertEquals(icone.getHeight() + 50, curto.getHeight());
        assertEquals(Color.BLUE, curto.getPixel(2, 38));
        assertEquals(icone.getPixel(36, 36), curto.getPixel(100 - 36 + 36, 40 + 36));

        // Ten characters widen it to 260 px; the icon stays centred, its middle now at x = 130.
        Bitmap longo = gerarIcone.getIconeComTexto(resources, "ABCDEFGHIJ", icone);
        assertEquals(260, longo.getWidth());
        assertEquals(icone.getPixel(36, 36), longo.getPixel(130, 40 + 36));
    }

    @Test
    public void iconePersonalizadoVemDaImagemEmBase64() {
        Bitmap vermelho = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        vermelho.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        vermelho.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 20 × 20 red PNG in Base64 must decode back to identical pixels.
        String base64 = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);

        Bitmap imagem = gerarIcone.decodeString2Bitmap(resources, base64);
        assertTrue(imagem.sameAs(vermelho));

        // With a Base64 image the height is the 225 px custom icon plus the 50 px band.
        Bitmap resultado = gerarIcone.getIconeComTexto(resources, "ABC", base64, R.drawable.marker_default_online);
        assertEquals(200, resultado.getWidth());
        assertEquals(225 + 50, resultado.getHeight());

        Bitmap marcador = BitmapFactory.decodeResource(resources, R.drawable.marker_default_online);
        // The custom icon is 230 × 225: the marker is drawn 50 px down, so its (60, 36) shows at
        // (60, 86), and the image's top-left sits at (27, 75), so its (10, 10) shows at (37, 85).
        Bitmap personalizado = gerarIcone.getIconePersonalizado(resources, imagem, R.drawable.marker_default_online);
        assertEquals(230, personalizado.getWidth());
        assertEquals(225, personalizado.getHeight());
        assertEquals(marcador.getPixel(60, 36), personalizado.getPixel(60, 50 + 36));
        assertEquals(Color.RED, personalizado.getPixel(27 + 10, 75 + 10));
    }

    @Test
    public void textoCurtoOuInvalidoDaOIconeDoAplicativo() {
        Bitmap launcher = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
        // Each of these strings gives the launcher icon rather than null.
        assertTrue(gerarIcone.decodeString2Bitmap(resources, "iVBORw0KGg").sameAs(launcher));
        assertTrue(gerarIcone.decodeString2Bitmap(resources, "ABCDEFGHIJKLM").sameAs(launcher));
        assertTrue(gerarIcone.decodeString2Bitmap(resources, "SGVsbG8gd29ybGQh").sameAs(launcher));
    }

    @Test
    public void redimensionaParaONovoTamanho() {
        Bitmap icone = BitmapFactory.decodeResource(resources, R.drawable.marker_bus_online);
        // Scales to exactly the requested width and height.
        Bitmap novo = gerarIcone.getResizedBitmap(icone, 36, 18);
        assertEquals(36, novo.getWidth());
        assertEquals(18, novo.getHeight());
    }
}
