/*
 * Pairs an attribute name with its value as two plain strings, both null until set.
 * SourceAttQueryBean extends it with a comparison operator.
 */
package cn.com.dalritra.eoms.user.config.source.Bean;

//资源属性的英文名及其值
public class SourceAttInfoBean {
    private String source_attname;
    private String source_attnamevalue;

    public String getsource_attname() {
        return source_attname;
    }

    public void setsource_attname(String source_attname) {
        this.source_attname = source_attname;
    }

    public String getsource_attnamevalue() {
        return source_attnamevalue;
    }

    public void setsource_attnamevalue(String source_attnamevalue) {
        this.source_attnamevalue = source_attnamevalue;
    }
}
