/*
 * Checks Tools' text helpers and waiting dialog: dates in São Paulo time, the situation and
 * elapsed-time text, and the info text built from a position and its device. Fix times come from
 * atras, relative to now, so expected durations hold only if each call runs within the same
 * second.
 */
package br.com.jalravia.prolinkgpstracker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import br.com.jalravia.prolinkgpstracker.Model.Device;
import br.com.jalravia.prolinkgpstracker.Model.Position;
import br.com.jalravia.prolinkgpstracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Tools tools = new Tools();

    /**
     * Gives the instant so many seconds before now, e.g. 90061 s is 1 day, 1 h, 1 min and 1 s ago.
     */
    private static Date atras(long segundos) {
        return new Date(System.currentTimeMillis() - segundos * 1000);
    }

    /**
     * January in São Paulo is UTC-3, so 15:30:45 UTC prints as 12:30:45, day first.
     */
    @Test
    public void formataDataNoHorarioDeSaoPaulo() {
        // 2024-01-15 15:30:45 UTC
        assertEquals("15/01/2024 - 12:30:45", tools.FormataData(new Date(1705332645000L)));
    }

    @Test
    public void situacaoDoRastreador() {
        // Online at speed 1 counts as stopped; at 50 it is moving with a 10 s old fix but stopped
        // at 60 s, so both speed and a recent fix are needed.
        assertEquals("Parado a 0min 10seg ", tools.GetSituacao(atras(10), "online", 1));
        assertEquals("Movendo a " + String.format("%.1f", 50.0) + " km/h", tools.GetSituacao(atras(10), "online", 50));
        assertEquals("Parado a 1min 0seg ", tools.GetSituacao(atras(60), "online", 50));
        // Days and hours appear only when nonzero, minutes and seconds always; unknown status
        // still reads stopped, and offline reads disconnected whatever the speed.
        assertEquals("Parado a 2hs 0min 30seg ", tools.GetSituacao(atras(7230), "online", 50));
        assertEquals("Parado a 1dias 1hs 1min 1seg ", tools.GetSituacao(atras(90061), "unknown", 0));
        assertEquals("Desconectado a 5min 0seg ", tools.GetSituacao(atras(300), "offline", 50));
        assertEquals("1dias 1hs 1min 1seg ", tools.GetDiff(atras(90061)));
    }

    @Test
    public void infoViewComEnderecoDaPosicaoOuDoGeocoder() {
        Context context = RuntimeEnvironment.getApplication();
        Device device = new Device();
        device.setStatus("online");
        Position position = new Position();
        position.setSpeed(10);
        position.setFixTime(atras(10));
        position.setAddress("Rua Augusta, 100");
        position.getAttributes().put("ignition", true);
        position.getAttributes().put("batteryLevel", 87);

        // 10 knots shows as 18.52 km/h; ignition true reads Ligada and the battery value prints as
        // stored.
        assertEquals("Status: Movendo a " + String.format("%.1f", 18.52) + " km/h\n"
                + "Ignição: Ligada\n"
                + "Bateria: 87\n"
                + "Última atualização: " + tools.FormataData(position.getFixTime()) + "\n"
                + "Endereço: Rua Augusta, 100", tools.GeraInfoView(context, position, device));

        // Without an address the coordinates are geocoded, here to the Praça da Sé entry.
        position.setAddress(null);
        position.setLatitude(-23.5505);
        position.setLongitude(-46.6335);
        position.getAttributes().put("ignition", false);
        String info = tools.GeraInfoView(context, position, device);
        assertTrue(info, info.contains("Ignição: Desligada\n"));
        assertTrue(info, info.endsWith("Endereço: Praça da Sé, s/n - Sé, São Paulo - SP"));
    }

    @Test
    public void dialogEsperaMostraAMensagem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null first argument is accepted; the dialog is already showing with the text in
        // R.id.message.
        Dialog dialog = tools.DialogEspera(null, activity, "Aguarde...");
        assertTrue(dialog.isShowing());
        assertEquals("Aguarde...", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }
}
