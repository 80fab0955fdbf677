/*
 * Checks that a point near a known place yields that place's address and that a point with none
 * nearby yields the not-found message.
 */
package br.com.jalravia.prolinkgpstracker.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetCityByLocationTest {

    @Test
    public void enderecoDoLugarMaisPertoOuNaoLocalizado() {
        GetCityByLocation getCity = new GetCityByLocation();
        assertEquals("Av. Paulista, 1578 - Bela Vista, São Paulo - SP",
                getCity.getByLocation(RuntimeEnvironment.getApplication(), -23.5620, -46.6550).toString());
        // No address comes back for this point, so the fixed message replaces it.
        assertEquals("Endereço não localizado!",
                getCity.getByLocation(RuntimeEnvironment.getApplication(), -10.0, -50.0).toString());
    }
}
