/*
 * Reverse-geocodes a latitude and longitude with the platform Geocoder into the first line of the
 * first matching address, or a fixed Portuguese not-found message.
 */
package br.com.jalravia.prolinkgpstracker.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class GetCityByLocation {
    /**
     * Holds the result of the latest call, so an instance used more than once keeps whatever the
     * previous call produced until the next one replaces it.
     */
    StringBuilder streetAgora=null;

    public StringBuilder getByLocation(Context context,  double lat, double lng){

        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses = null;
        try {
            // An IOException leaves addresses null, which falls through to the not-found message
            // instead of propagating.
            addresses = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(addresses != null && addresses.size() > 0 ){
            Address address = addresses.get(0);
             streetAgora = new StringBuilder(address.getAddressLine(0));
        }else{
            Log.d("geolocation","endereço não localizado");
             streetAgora= new StringBuilder("Endereço não localizado!");
        }
        return  streetAgora;
    }
}
