/*
 * Plain data holder for one template category: an id, name, remark, weigh and status, each read
 * and written only through its own getter and setter with no checks.
 */
package app.template;

import java.io.Serializable;

public class TemplateCategory implements Serializable {

    private int id;
    private String name;
    private String remark;
    /**
     * Unset ints read 0 and unset strings null; no range is enforced.
     */
    private int weigh;
    private int status;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getWeigh() {
        return weigh;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public void setName(String name) {
        this.name = name;
    }
}
