/*
 * Maps each device category to a pair of map marker drawables, one for online and one for offline.
 * Every constant implements imagemDevice the same way: the status string "green" selects the
 * online drawable and any other value selects the offline one. valueOf matches these lower-case
 * constant names exactly, case included, so a category string must already be in that form.
 */
package br.com.jalravia.prolinkgpstracker.util;

import br.com.jalravia.prolinkgpstracker.R;

/**
 * Each constant has its own body overriding imagemDevice, which makes every constant an anonymous
 * subclass. getClass on a constant therefore differs from DevicesCategories, while
 * getDeclaringClass returns the enum type.
 */
public enum DevicesCategories implements DeviceCategory.ImagemDevice {
    truck {
        public int imagemDevice( String situacao ) {
            // The comparison is case-sensitive and equals is called on situacao, so it must not be
            // null; "Green", "online" or an empty string all get the offline marker.
            if(situacao.equals("green")){
                // The value returned is an R.drawable resource id, an int, not an image; callers
                // have to load it from resources before drawing it.
                return R.drawable.marker_truck_online ;
            }else {
                return R.drawable.marker_truck_offline;
            }
        }
    },
    bus {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_bus_online ;
            }else {
                return R.drawable.marker_bus_offline;
            }
        }
    },
    bicycle {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_bicycle_online ;
            }else {
                return R.drawable.marker_bicycle_offline;
            }
        }
    },
    car {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_car_online ;
            }else {
                return R.drawable.marker_car_offline;
            }
        }
    },
    motorcycle {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_motorcycle_online ;
            }else {
                return R.drawable.marker_motorcycle_offline;
            }
        }
    },
    /**
     * Like every other constant, offroad reaches its online drawable only for the exact string
     * "green".
     */
    offroad {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_offroad_online ;
            }else {
                return R.drawable.marker_offroad_offline;
            }
        }
    },
    person {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_person_online ;
            }else {
                return R.drawable.marker_person_offline;
            }
        }
    },
    pickup {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_pickup_online ;
            }else {
                return R.drawable.marker_pickup_offline;
            }
        }
    },
    van {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_van_online ;
            }else {
                return R.drawable.marker_van_offline;
            }
        }
    },
    /**
     * arrow follows the same rule, pairing marker_arrow_online with "green" and
     * marker_arrow_offline with anything else.
     */
    arrow {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_arrow_online ;
            }else {
                return R.drawable.marker_arrow_offline;
            }
        }
    },
    animal {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_animal_online ;
            }else {
                return R.drawable.marker_animal_offline;
            }
        }
    },
    boat {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_boat_online ;
            }else {
                return R.drawable.marker_boat_offline;
            }
        }
    },
    crane {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_crane_online ;
            }else {
                return R.drawable.marker_crane_offline;
            }
        }
    },
    helicopter {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_helicopter_online ;
            }else {
                return R.drawable.marker_helicopter_offline;
            }
        }
    },
    plane {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_plane_online ;
            }else {
                return R.drawable.marker_plane_offline;
            }
        }
    },
    ship {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_ship_online ;
            }else {
                return R.drawable.marker_ship_offline;
            }
        }
    },
    tractor {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_tractor_online ;
            }else {
                return R.drawable.marker_tractor_offline;
            }
        }
    },
    /**
     * phone has no drawables of its own and returns the same person markers as the person
     * constant.
     */
    phone {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_person_online ;
            }else {
                return R.drawable.marker_person_offline;
            }
        }
    },
    /**
     * default is a reserved word in Java and cannot name a constant; this one returns the
     * marker_default pair.
     */
    default2 {
        public int imagemDevice( String situacao ) {
            if(situacao.equals("green")){
                return R.drawable.marker_default_online;
            }else {
                return R.drawable.marker_default_offline;
            }
        }
    }
}
