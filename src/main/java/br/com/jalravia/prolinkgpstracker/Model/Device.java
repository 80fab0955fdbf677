/*
 * Holds one tracker's fields as plain getters and setters with no checks; the repository tests
 * save and read it back, and the status string feeds the situation text built from it.
 */
package br.com.jalravia.prolinkgpstracker.Model;

/**
 * Um rastreador: o id é o da plataforma, o status vem dela ("online", "offline" ou "unknown").
 */
public class Device {
    /**
     * Platform id, kept apart from the local table's own row key: a device saved first gets row 1
     * even when this id is 42.
     */
    private long id;
    private String name;
    private String phone;
    private String uniqueId;
    private String category;
    private String model;
    /**
     * No column of tb_rastreador holds it, so it is not saved locally.
     */
    private String status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
