/*
 * Carries one resource attribute to SourceAttDataBaseOp. That class copies each of its seven
 * fields onto a Sourceconfigattribute object for an insert or an update.
 */
package cn.com.dalritra.eoms.user.config.source.Bean;

//资源属性(SOURCECONFIGATTRIBUTE)的值
public class SourceConfigAttributeBean {
    /**
     * Becomes the key when SourceAttDataBaseOp modifies a row, so it must name an existing
     * attribute for an update to succeed.
     */
    private Long sourceatt_id;
    private Long sourceatt_sourceid;
    private String sourceatt_cnname;
    private String sourceatt_enname;
    /**
     * Boxed like the other Long fields, so it can be null when no order is given; toPo copies it
     * unchanged.
     */
    private Long sourceatt_orderby;
    private String sourceatt_desc;
    /**
     * Copied to sourceattType, the property GetAttInfoList filters on together with the resource
     * id.
     */
    private String sourceatt_type;

    public Long getSourceatt_id() {
        return sourceatt_id;
    }

    public void setSourceatt_id(Long sourceatt_id) {
        this.sourceatt_id = sourceatt_id;
    }

    //所属资源ID
    public Long getSourceatt_sourceid() {
        return sourceatt_sourceid;
    }

    public void setSourceatt_sourceid(Long sourceatt_sourceid) {
        this.sourceatt_sourceid = sourceatt_sourceid;
    }

    public String getSourceatt_cnname() {
        return sourceatt_cnname;
    }

    public void setSourceatt_cnname(String sourceatt_cnname) {
        this.sourceatt_cnname = sourceatt_cnname;
    }

    public String getSourceatt_enname() {
        return sourceatt_enname;
    }

    public void setSourceatt_enname(String sourceatt_enname) {
        this.sourceatt_enname = sourceatt_enname;
    }

    public Long getSourceatt_orderby() {
        return sourceatt_orderby;
    }

    public void setSourceatt_orderby(Long sourceatt_orderby) {
        this.sourceatt_orderby = sourceatt_orderby;
    }

    public String getSourceatt_desc() {
        return sourceatt_desc;
    }

    public void setSourceatt_desc(String sourceatt_desc) {
        this.sourceatt_desc = sourceatt_desc;
    }

    //属性类型
    public String getSourceatt_type() {
        return sourceatt_type;
    }

    public void setSourceatt_type(String sourceatt_type) {
        this.sourceatt_type = sourceatt_type;
    }
}
