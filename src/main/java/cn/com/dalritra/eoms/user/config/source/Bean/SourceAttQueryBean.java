/*
 * Adds a comparison operator to the inherited name and value, so one object states a single
 * attribute condition.
 */
package cn.com.dalritra.eoms.user.config.source.Bean;

//资源属性条件: 属性名、值及比较符(如 =)
public class SourceAttQueryBean extends SourceAttInfoBean {
    private String source_attqueryop;

    public String getsource_attqueryop() {
        return source_attqueryop;
    }

    public void setsource_attqueryop(String source_attqueryop) {
        this.source_attqueryop = source_attqueryop;
    }
}
