/*
 * A DirectPar built from only column name, value and type. The second and fifth constructor
 * arguments are passed as null.
 */
package cn.com.dalritra.ultraprocess.system.sqlquery.parameter;

/**
 * 间接参数:替换查询语句中的#名称#,只有列名、值和类型
 */
public class IndirectPar extends DirectPar {

	public IndirectPar(String pColName, String pvalue, int pDataType) {
		super(pColName, null, pvalue, pDataType, null);
	}
}
