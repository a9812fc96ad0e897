package cn.com.dalritra.ultraprocess.system.drtable;

import cn.com.dalritra.ultraprocess.system.sqlquery.rquery.RCell;

//DRTable 的单元格: 文本、链接、合并行数, 与 RCell 相同
public class DRCell extends RCell {
}
