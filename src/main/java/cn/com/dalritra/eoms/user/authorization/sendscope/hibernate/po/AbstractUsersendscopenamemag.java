/*
 * Abstract base holding a single Long, c58, which is set only through the constructor and has no
 * accessors.
 */
package cn.com.dalritra.eoms.user.authorization.sendscope.hibernate.po;

//派发范围授权名称
public abstract class AbstractUsersendscopenamemag {
	private Long c58;

	public AbstractUsersendscopenamemag() {
	}

	public AbstractUsersendscopenamemag(Long c58) {
		this.c58 = c58;
	}
}
