/*
 * Holds one DevicesCategories value and declares ImagemDevice, the contract each category uses to
 * pick a marker drawable from a status string.
 */
package br.com.jalravia.prolinkgpstracker.util;

 public class DeviceCategory {
    public static interface ImagemDevice {
        public int imagemDevice(String Status);
    }

    private DevicesCategories nomeCategory;

    public  DevicesCategories getNomeCategory() {
        return nomeCategory;

    }

    public void setNomeCategory( DevicesCategories nomeCategory) {
        this.nomeCategory = nomeCategory;
    }
}
