/*
 * Mutable holder for a name and an enabled flag, read and written through plain setters and
 * getters. Until they are set, the name is null and the flag is false.
 */
package app.state.holder;

/**
 * @Description: 状态数据管理类
 */
public class StateHolder {
    private String name;
    private boolean enabled;

    /** 设置名称 */
    public void setName(String name){
        this.name = name;
    }
    /** 设置是否启用 */
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    /** 获取名称 */
    public String getName(){
        return name;
    }
    /** 获取是否启用 */
    public boolean isEnabled(){
        return enabled;
    }
}
