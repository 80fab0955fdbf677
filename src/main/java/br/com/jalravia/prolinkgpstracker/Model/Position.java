/*
 * Carries one position report as plain fields; only the attribute map is created up front and it
 * has no setter, so callers add keys to the map the getter returns.
 */
package br.com.jalravia.prolinkgpstracker.Model;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Uma posição do rastreador: velocidade em nós, hora da posição, endereço (pode ser nulo) e
 * atributos como "ignition" e "batteryLevel".
 */
public class Position {
    /**
     * In knots: the info text shows 10 as 18.52 km/h, that is 10 × 1.852.
     */
    private double speed;
    private Date fixTime;
    /**
     * When null, the info text geocodes latitude and longitude instead to find an address.
     */
    private String address;
    private double latitude;
    private double longitude;
    private Map<String, Object> attributes = new HashMap<String, Object>();

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public Date getFixTime() {
        return fixTime;
    }

    public void setFixTime(Date fixTime) {
        this.fixTime = fixTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
