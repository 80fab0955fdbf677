package br.com.jalravia.prolinkgpstracker.stubs;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the phone's geocoding service: a Robolectric shadow of android.location.Geocoder,
 * registered in robolectric.properties. It answers from the short list of places below: the
 * nearest place within 1 km of the point, or nothing when none is that near.
 */
@Implements(Geocoder.class)
public class ShadowGeocoderLocal {

    private static final double RAIO_METROS = 1000;

    private static final Object[][] LUGARES = {
            {"Praça da Sé, s/n - Sé, São Paulo - SP", -23.5503, -46.6340},
            {"Av. Paulista, 1578 - Bela Vista, São Paulo - SP", -23.5614, -46.6559},
            {"Av. Atlântica, 1702 - Copacabana, Rio de Janeiro - RJ", -22.9681, -43.1806},
            {"Praça dos Três Poderes - Brasília - DF", -15.7998, -47.8645},
    };

    /**
     * Android's Geocoder throws IllegalArgumentException for latitude outside ±90 or longitude
     * outside ±180. This shadow skips that check.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> enderecos = new ArrayList<Address>();
        Object[] maisPerto = null;
        float menorDistancia = Float.MAX_VALUE;
        float[] distancia = new float[1];
        for (Object[] lugar : LUGARES) {
            Location.distanceBetween(latitude, longitude, (Double) lugar[1], (Double) lugar[2], distancia);
            if (distancia[0] <= RAIO_METROS && distancia[0] < menorDistancia) {
                menorDistancia = distancia[0];
                maisPerto = lugar;
            }
        }
        if (maisPerto != null && maxResults > 0) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, (String) maisPerto[0]);
            address.setLatitude((Double) maisPerto[1]);
            address.setLongitude((Double) maisPerto[2]);
            enderecos.add(address);
        }
        return enderecos;
    }
}
