/*
 * Builds the text shown for a tracked device: a status line with how long ago the last fix was,
 * optional ignition and battery lines, the last update time in São Paulo time, and an address.
 * GeraInfoView drives it, converting speed from knots to km/h, asking GetSituacao for the status,
 * and using GetCityByLocation only when the position has no address. The fields diff, address and
 * status are overwritten by each GeraInfoView call, so concurrent calls on one instance overwrite
 * each other's values.
 */
package br.com.jalravia.prolinkgpstracker.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import br.com.jalravia.prolinkgpstracker.Model.Device;
import br.com.jalravia.prolinkgpstracker.Model.Position;
import br.com.jalravia.prolinkgpstracker.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Tools {
    private String diff;
    private String address;
    private String status ;
    private GetCityByLocation getEndereco = new GetCityByLocation();

    public String FormataData(Date dataUltima) {
        // The output is day/month/year, a spaced dash, then 24-hour time with seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy - HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
        return ( sdf.format(dataUltima));
    }
    /**
     * Callers must keep the returned Dialog, already shown, to dismiss it later. The progress_bar
     * layout has to contain a TextView with the id message, since its text is set here.
     */
    public Dialog DialogEspera(Dialog mDialog, Context context, String nMensagem) {

        mDialog     = new Dialog(context);
        mDialog.setContentView(R.layout.progress_bar);
        mDialog.setCancelable(true);
        TextView message = mDialog.findViewById(R.id.message);
        message.setText(nMensagem);
        mDialog.show();

        return mDialog;
    }
    /**
     * date and status must not be null. The elapsed time is split by repeated subtraction:
     * 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as "1dias 1hs 1min 1seg ".
     */
    public String GetSituacao(Date date, String status , double speed){
        Date now =  new Date();
        // Also refreshes the diff field as a side effect.
        GetDiff( date);
        long diffTime = now.getTime() - date.getTime();

        long diffDays = (int)(diffTime / (1000 * 60 * 60 * 24));

        diffTime        -= diffDays * (1000 * 60 * 60 * 24);
        long diffHours   = (int)(diffTime / (1000 * 60 * 60));

        diffTime        -= diffHours * (1000 * 60 * 60);
        // After the hours are subtracted, the remainder is below one hour, so minutes stay under
        // 60. Seconds get the same bound from % 60.
        long diffMinutes = (int) (diffTime / (1000 * 60)) ;

        long diffSeconds = (int) (diffTime / 1000) % 60 ;
        String diffDayStr =  Long.toString (diffDays);
        String diffHoursStr = Long.toString(diffHours);
        String diffMinutosStr = Long.toString(diffMinutes);
        String diffSegundosStr = Long.toString(diffSeconds);
        String diffTimeStr;
        // With zero days, hours appear only when nonzero. A nonzero day count always shows all
        // four units, zeros included, for example "1dias 0hs 5min 0seg ".
        if( diffDays == 0 && diffHours != 0 ){
            diffTimeStr = diffHoursStr + "hs " + diffMinutosStr + "min " + diffSegundosStr + "seg ";
        }else if( diffDays == 0 && diffHours == 0 ){
            diffTimeStr =  diffMinutosStr + "min " + diffSegundosStr + "seg ";
        }else {
            diffTimeStr = diffDayStr + "dias " +diffHoursStr + "hs " + diffMinutosStr + "min " + diffSegundosStr + "seg ";
        }


       // The order of these checks decides the result. Speed under 3 km/h means stopped before
       // time is looked at. Then the whole elapsed time counts: a fix a minute old or older means
       // stopped, a younger one means moving.
       if (status.equals("online") && speed < 3){
           return "Parado a " + diffTimeStr;
       }else if( status.equals("online") && now.getTime() - date.getTime() >= 1000 * 60){
           return "Parado a " + diffTimeStr ;
       }else if (  status.equals("online") && now.getTime() - date.getTime() < 1000 * 60  ){
           return "Movendo a " +  String.format("%.1f", speed) + " km/h";
       }else if ( status.equals("unknown")) {
           return "Parado a " + diffTimeStr;
       }
        return "Desconectado a " + diffTimeStr ;
    }
    /**
     * Uses the same split and wording as GetSituacao. A null data throws inside the try and yields
     * the not-found text instead.
     */
    public String GetDiff(Date data){
         Date agora = new Date();

        try {

            // Calcula a diferença em milissegundos
            long diffTime = agora.getTime() - data.getTime() ;

            long diffDays = (int)(diffTime / (1000 * 60 * 60 * 24));

            diffTime        -= diffDays * (1000 * 60 * 60 * 24);
            long diffHours   = (int)(diffTime / (1000 * 60 * 60));

            diffTime        -= diffHours * (1000 * 60 * 60);
            long diffMinutes = (int) (diffTime / (1000 * 60)) ;

            long diffSeconds = (int) (diffTime / 1000) % 60 ;

            String diffDayStr =  Long.toString (diffDays);
            String diffHoursStr = Long.toString(diffHours);
            String diffMinutosStr = Long.toString(diffMinutes);
            String diffSegundosStr = Long.toString(diffSeconds);
            if( diffDays == 0 && diffHours != 0 ){
                diff = diffHoursStr + "hs " + diffMinutosStr + "min " + diffSegundosStr + "seg ";
            }else if( diffDays == 0 && diffHours == 0 ){
                diff =  diffMinutosStr + "min " + diffSegundosStr + "seg ";
            }else {
                diff = diffDayStr + "dias " +diffHoursStr + "hs " + diffMinutosStr + "min " + diffSegundosStr + "seg ";
            }


        } catch (Exception e) {
            e.printStackTrace();
            diff = "Informação não encontrada!";
        }
        return diff;
    }
    public String GeraInfoView(Context context, Position positions,Device device ) {

        // Multiplying by 1.852 converts knots to km/h, so the 3 km/h threshold in GetSituacao
        // compares against km/h.
        double velocidadePadrao= ( positions.getSpeed() * 1.852 );
        diff = GetDiff(positions.getFixTime());
         status = GetSituacao(positions.getFixTime(), device.getStatus(), velocidadePadrao);
        // A stored address is used as is. Only a null address triggers the Geocoder, and any
        // exception there gives the txt_not_address string.
        if (positions.getAddress() == null) {
            try {
                StringBuilder EnderecoAgora= getEndereco.getByLocation(context,positions.getLatitude(), positions.getLongitude());
                address = EnderecoAgora.toString();
            } catch (Exception e){
                e.printStackTrace();
                address = context.getString(R.string.txt_not_address);
            }
        } else {
            address = positions.getAddress();
        }
        StringBuilder label= new StringBuilder();
        label.append(context.getString(R.string.txt_status));
        label.append(": ");
        label.append(status);
        label.append('\n');
        // These lines appear only when the key maps to a non-null value. The ignition value must
        // be a Boolean, or the cast throws ClassCastException.
        if ( positions.getAttributes().get("ignition") != null) {
            label.append("Ignição");
            label.append(": ");
                    label.append(EscreIgnicao((boolean)positions.getAttributes().get("ignition")));
            label.append('\n');
        }
        if ( positions.getAttributes().get("batteryLevel") != null) {
            label.append("Bateria");
            label.append(": ");
            label.append(positions.getAttributes().get("batteryLevel"));
            label.append('\n');
        }
        label.append(context.getString(R.string.txt_last_update));
        label.append(": ");
        label.append(FormataData(positions.getFixTime()));
        label.append('\n');
        label.append(context.getString(R.string.txt_address));
        label.append(": ");
        label.append(address);
        return label.toString();
    }

    /**
     * Maps true to "Ligada" and false to "Desligada".
     */
    private String EscreIgnicao(boolean parse) {
        String ignicao ;
        try {
            if (parse == true) {
                ignicao = "Ligada";
            } else {
                ignicao = "Desligada";
            }
        }catch (Exception e){
               ignicao= "Nâo há ignição!";
             e.printStackTrace();
        }
        return ignicao;
    }
}
