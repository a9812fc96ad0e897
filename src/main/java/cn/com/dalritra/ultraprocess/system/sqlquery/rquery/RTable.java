/*
 * Turns a RowSet of query results into a report table and renders it as HTML. Callers first
 * register rules: subtotals with setSum, computed columns with addCol or addRExpression, vertical
 * merge groups with setMergerCol, and per-column display cells with addRTCell. gerenate then
 * changes the RowSet in place, adding subtotal rows and appending total and computed columns. It
 * copies every value into a grid of RCell objects, sets row spans on that grid and builds the
 * title rows. getHtmlString reads the grid and title rows, emits the table and then drops most of
 * the shared state, so it must come after gerenate.
 */
package cn.com.dalritra.ultraprocess.system.sqlquery.rquery;

import cn.com.dalritra.ultraprocess.system.sqlquery.ReBuildSQL;
import cn.com.dalritra.ultraprocess.system.sqlquery.parameter.IndirectPar;
import cn.com.dalritra.ultraprocess.system.table.Row;
import cn.com.dalritra.ultraprocess.system.table.RowSet;
import cn.com.dalritra.ultraprocess.system.util.FormatFloat;
import cn.com.dalritra.ultraprocess.system.util.FormatString;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RTable {

	/**
	 * Source rows; summaryCell and calExpression add rows and columns to this object, so after
	 * gerenate its shape differs from what the constructor received.
	 */
	private RowSet rowSet=null;

	/**
	 * Body grid built by convertCellList: one List of RCell per RowSet row, indexed like the
	 * RowSet after summaries and computed columns were added.
	 */
	private List lstRCell=null;
	
	/**
	 * Per-column display settings by column position; column j is looked up at index j, and
	 * GenerateTitle appends plain cells for titles past the configured ones.
	 */
	private List    lstTCell =null;
	
	/**
	 * Title rows, each a List of RTCell; rows from addRTCell(List) come first, and GenerateTitle
	 * appends lstTCell as the last one.
	 */
	private List   lstExTCell=new ArrayList();
	
	/**
	 * RExpression rules; the rule at position i writes its result into a column named expression
	 * followed by i.
	 */
	private List  lstExpression;
	
	/**
	 * Merge groups, each an int[] of column indexes whose joined values decide one vertical merge.
	 */
	private List comList=new ArrayList();
	
	private ReBuildSQL m_ReBuildSQL=null;
	
	/**
	 * When set, #name# placeholders still left after hashIndirectPar are filled from request
	 * parameters of the same name.
	 */
	public  HttpServletRequest  request=null;
	
	/**
	 * Placeholder name to IndirectPar; getUrl applies it before the request, so its value wins for
	 * a name present in both.
	 */
	public  HashMap   hashIndirectPar = null;

	/**
	 * 通过构建对象操作类构造RTable
	 * @param p_rowSet
	 * @param p_ReBuildSQL
	 */
	public RTable(RowSet p_rowSet,ReBuildSQL p_ReBuildSQL) {
		m_ReBuildSQL=p_ReBuildSQL;
		rowSet=p_rowSet;
	}
	
	/**
	 * 默认构造函数
	 * @param p_rowSet
	 */
	public RTable(RowSet p_rowSet) {
		rowSet=p_rowSet;
	}
	
	
	/**
	 * 获取实体数据
	 * @return
	 */
	public List getData()
	{
		// Null until gerenate has run convertCellList.
		return lstRCell;
	}
	
	
	/**
	 * 实体Title
	 * @return
	 */
	public List getTitle()
	{
		return  lstExTCell;
	}
	
	/**
	 * 生成RTableCell信息
	 */
	public void gerenate()
	{
		//汇总实现
		summaryCell();
		//计算列字段
		calExpression();
		//转换数据到Cell对象
		convertCellList();
		//合并单元格式
		MergerCell();
		//生产多级Title
		GenerateTitle();	
	}
	
	
	/**
	 * 增加 计算列 信息
	 * @param p_lstRexpression
	 */
	public void addRExpression(List p_lstRexpression)
	{
		// Stores the caller's list itself and replaces any rules added earlier by addCol.
		this.lstExpression=p_lstRexpression;
	}
	
	
	public  void addCol(int col1,int col2,String expression,int scan,int percent )
	{
		
		if(rowSet!=null)
		{
			// Indexes are resolved to names through the first row's keys, so the rule then finds
			// its columns by name even after columns are appended.
			Row objRow=rowSet.get(0);
			String  colName1=objRow.getKey(col1);
			String  colName2=objRow.getKey(col2);
			this.addCol(colName1,colName2,expression,scan,percent);
		}
	}
	
	
	public  void addCol(String colName1,String colName2,String expression,int scan,int percent )
	{
			colName1=FormatString.CheckNullString(colName1);
			colName2=FormatString.CheckNullString(colName2);
			// Lower-casing lets DIV and div both match in calExpression; a blank name or operator
			// makes the call do nothing.
			expression=FormatString.CheckNullString(expression).toLowerCase();
			if(colName1.equals("")||colName2.equals("")||expression.equals(""))
			{return;}
			
			if(this.lstExpression==null)
			{
				lstExpression=new ArrayList();
			}
			RExpression rexpression=new RExpression();				
			rexpression.setColName1(colName1);
			rexpression.setColName2(colName2);
			rexpression.setExpression(expression);
			rexpression.setScan(scan);
			rexpression.setPercent(percent);
			lstExpression.add(rexpression);
					
	}
	
	
	/**
	 * 计算列实现
	 */
	private void calExpression()
	{
		int lstExCount=0;
		if(lstExpression!=null)
		{
			lstExCount=lstExpression.size();
		}
		int rowCount=0;
		
		if(rowSet!=null)
		{
			rowCount=rowSet.length();
		}
		
		// With no rows, no expression column or title is added at all.
		if(rowCount<=0)
		{
			return ;
		}
		
		for(int i=0;i<lstExCount;i++)
		{	
			RExpression repression=(RExpression)lstExpression.get(i);
			if(repression==null)
			{
				continue;
			}
			
			String colName1=repression.getColName1();
			String colName2=repression.getColName2();
			String expression=repression.getExpression();
			int percent=repression.getPercent();
			int scan=repression.getScan();
			// The name uses the rule's list position, so a null rule still uses up its number.
			String colName="expression"+String.valueOf(i);
			
			rowSet.addTitle(colName);
			
			for (int row=0;row<rowCount;row++)
			{
				Row objRow=rowSet.get(row);
				if(objRow!=null)
				{
					double da1=objRow.getdouble(colName1);
					double da2=objRow.getdouble(colName2);
					double da3=0;
					// For div with a zero divisor the arithmetic is skipped, and an operator other
					// than the four known ones computes nothing, so both store 0.
					if(da2!=0||!"div".equals(expression))
					{
							if("div".equals(expression)){
									da3=da1/da2;
							}else if("multiply".equals(expression)){
									da3=da1*da2;
							}else if("add".equals(expression)){
									da3=da1+da2;
							}else if("subtract".equals(expression)){
									da3=da1-da2;
							}
							
							// percent scales the result, e.g. 1 div 4 with percent 100 gives 0.25
							// * 100 = 25.
							if(percent>0)
							{
								da3=da3*(double)percent;
							}
					}
					
					// scan is the number of decimals: 15 div 4 = 3.75 is stored as 3.8 with scan 1
					// (half up), and as 4 through Math.round with scan 0 or below.
					if(scan>0)
					{
						BigDecimal   deSource   =   new   BigDecimal(da3);   
						deSource   =   deSource.setScale(scan,BigDecimal.ROUND_HALF_UP);   
						double da4  =deSource.doubleValue();  
						objRow.put(colName,String.valueOf(da4));
					}else
					{
						long lngda4=Math.round(da3); 
						objRow.put(colName,String.valueOf(lngda4));
					}
				}
			}
		}
	}
	
	
	/**
	 * 返加Row信息
	 * @return
	 */
	public RowSet getRowSet() {
		return rowSet;
	}

	/**
	 * 增加行
	 * @param p_row
	 */
	public void addRow(Row p_row)
	{
		rowSet.add(p_row);
	}
	
	/**
	 * 增加列
	 * @param colName
	 * @param lstColData
	 */
	public void addCol(String colName,List lstColData)
	{
		if(rowSet!=null)
		{
			rowSet.addCol(colName,lstColData);
		}
	}
	
	public void addRTCell(List lstRTCell)
	{
		// Adds a whole title row; it renders above the column row that GenerateTitle appends last.
		lstExTCell.add(lstRTCell);
	}
	
	/**
	 * 增加列转换Cell
	 * @param p_rtCell
	 */
	public void addRTCell(RTCell p_rtCell)
	{
		if(p_rtCell!=null){
			if(lstTCell==null)
			{
				lstTCell=new ArrayList();
			}
			lstTCell.add(p_rtCell);
		}		
	}
	
	/**
	 * 修改列转换Cell
	 * @param p_rtCell
	 * @param index
	 */
	public void addRTCell(RTCell p_rtCell,int index)
	{
		if(p_rtCell!=null)
		{
			// Needs lstTCell to exist already, that is, an earlier addRTCell(RTCell) call; an
			// index at or past the size appends, so the cell can land at a lower index than asked.
			if(lstTCell.size()>index)
			{
				lstTCell.set(index,p_rtCell);
			}else
			{
				lstTCell.add(p_rtCell);	
			}			
		}
	}
	
	/**
	 * Summary rules run by summaryCell in the order added; setSum stores a rule only when calCol
	 * is non-null.
	 */
	List SumGrouplist=new ArrayList();
	
	/**
	 * 设置汇总列参数
	 * @param groupAry
	 * @param calCol
	 * @param sumText
	 * @param sumType
	 */
	public void setSum(int[] groupAry,int[] calCol,String sumText,String sumType,int scan)
	{
		if(calCol!=null)
		{
			RSum rSum=new RSum();
			rSum.setGroupbyCol(groupAry);
			rSum.setCalCol(calCol);
			rSum.setSumText(sumText);
			rSum.setSumType(sumType);
			rSum.setScan(scan);
			SumGrouplist.add(rSum);
		}
	}
	
	
	/**
	 * 汇总列计算
	 */
	private void summaryCell()
	{
		int rows=0;
		if(rowSet!=null)
		{
			rows=rowSet.length();
		}
		
		if(rows==0)
		{
			return;
		}
		
		// RowSum prefixes column 0 of each inserted subtotal row with this marker, so later rules
		// skip those rows; it is stripped once all rules have run.
		String newFlag="SUM_";
		
		try{
			int lstCount=0;
			if(SumGrouplist!=null)
			{
				lstCount=SumGrouplist.size();
			}
			for(int index=0;index<lstCount;index++)
			{
				RSum rSum=(RSum)SumGrouplist.get(index);
				String sumType=rSum.getSumType();
				// COL in any letter case adds a total column; any other type inserts group
				// subtotal rows.
				if(sumType.toUpperCase().equals("COL"))
				{
					ColSum(rSum);
				}else
				{
					RowSum(rSum);
				}
			}
		}catch(Exception ex)
		{
			// Any exception stops the remaining rules and returns before the marker is stripped.
			ex.printStackTrace();
			return;
		}
		
		// The length is read again because RowSum inserted rows.
		rows=0;
		if(rowSet!=null)
		{
			rows=rowSet.length();
		}
		
		for(int row=0;row<rows;row++)
		{
			Row  objRow=rowSet.get(row);
			String strValue=FormatString.CheckNullString(objRow.get(0));
			// Every occurrence of SUM_ in the first column is removed, whichever row holds it.
			strValue=strValue.replaceAll(newFlag,"");
			objRow.put(objRow.getKey(0),strValue);
		}
		
	}
	
	/**
	 * 按列汇总
	 */
	private void ColSum(RSum rSum)
	{
		int[] calCol = rSum.getCalCol();
		int calColLen = 0;
		if (calCol != null) {
			calColLen = calCol.length;
		}
	
		if (calColLen == 0) {
			return;
		}
		
		float totalValue=0;
		
		int rows=rowSet.length();
		if(rows>0)
		{
			// sumText is both the new title and the key the totals are stored under.
			rowSet.addTitle(rSum.getSumText());
		}
		for(int row=0;row<rows;row++)
		{
			totalValue=0;
			Row  objRow=rowSet.get(row);
			for(int j=0;j<calColLen;j++)
			{
				// Values are parsed to float and added, e.g. 1.5 and 2.25 give 3.75, stored as 4
				// when scan is 0 or below, and as 3.8 when scan is 1.
				totalValue+=FormatFloat.FormatToFloat(objRow.getString(calCol[j]));	
			}
			int scan=rSum.getScan();
			if(scan<=0)
			{
				long lngValue=Math.round(totalValue); 
				objRow.put(rSum.getSumText(),String.valueOf(lngValue));
			}else
			{
				 BigDecimal deSource  =  new  BigDecimal(totalValue);   
				 deSource   =   deSource.setScale(scan,BigDecimal.ROUND_HALF_UP);   
				 double da4  =deSource.doubleValue();  
				 objRow.put(rSum.getSumText(),String.valueOf(da4));
			}
		}
	}
	
	
	/**
	 * 按行汇总
	 */
	private void RowSum(RSum rSum)
	{
		int[] groupbyCol=rSum.getGroupbyCol();
		int[] calCol=rSum.getCalCol();
		int scan=rSum.getScan();
		
		int sumGroupLen=0;
		if(groupbyCol!=null)
		{
			sumGroupLen=groupbyCol.length;
		}
		
		int calColLen=0;
		if(calCol!=null)
		{
			calColLen=calCol.length;
		}
		
		if(calColLen==0)
		{
			return;
		}		
		
		float totalValue[]=new float[calColLen];
		
		String oldSumValue="";
		String sumValue="";
		
		String newFlag="SUM_";
		String strALL="ALL";
		
		
		int rows=rowSet.length();
		// startRow is the bottom row of the group being summed; walking upward, a subtotal goes in
		// at startRow+1, below that group, so rows still to be visited keep their indexes.
		int startRow=rows-1;
		
		String strSText=rSum.getSumText();
		int  intSTextCol=-1;
		
		// The label goes in column 0 when there are no group columns, otherwise just left of the
		// first summed column; if that column is 0, no label is written.
		if(sumGroupLen==0)
		{
			intSTextCol=0;
		}else
		{
			if(calCol[0]>0)
			{
				intSTextCol=calCol[0]-1;
			}
		}
		
		// Example: group keys A,A,B with values 1,2,3 become A,A, a subtotal of 3, B, and a
		// subtotal of 3.
		for(int row=rows-1;row>-1;row--)
		{
			sumValue="";
			Row objRow=rowSet.get(row);
			if(objRow!=null)
			{
				String strValue="";
				if(objRow.get(0)!=null)
				{
					strValue=FormatString.CheckNullString(objRow.get(0));
				}
				// Rows already marked as subtotals by an earlier rule are neither summed nor used
				// as group boundaries.
				if(strValue.indexOf(newFlag)!=0)
				{
						// The key joins the group column values; with no group columns every row
						// gets ALL, giving one grand total.
						if(sumGroupLen>0)
						{
							for(int i=0;i<sumGroupLen;i++)
							{
								sumValue=sumValue+objRow.getString(groupbyCol[i]);
							}
						}else{
							sumValue=strALL;
						}
						
						// The first data row met from the bottom opens the first group.
						if(oldSumValue.equals(""))
						{
							oldSumValue=sumValue;
							for(int j=0;j<calColLen;j++)
							{
								totalValue[j]+=FormatFloat.FormatToFloat(objRow.getString(calCol[j]));	
							}							
						}else{
							// The key changed, so the group below is finished; its subtotal is
							// built from that group's bottom row at startRow.
							if(!sumValue.equals(oldSumValue))
							{
								//添加每组汇总记录
								Row stRow= rowSet.get(startRow);
								Row dtRow = stRow.newRow();
								for(int i=0;i<sumGroupLen;i++)
								{
									dtRow.put(stRow.getKey(groupbyCol[i]),stRow.getString(groupbyCol[i]));
								}
								// The prefix goes on whatever the new row holds in column 0, which
								// is the group value when column 0 is a group column.
								dtRow.put(dtRow.getKey(0),newFlag+FormatString.CheckNullString(dtRow.getString(0)));
								for(int j=0;j<calColLen;j++)
								{
									if(scan<=0)
									{
										long lngValue=Math.round(totalValue[j]);
										dtRow.put(dtRow.getKey(calCol[j]),String.valueOf(lngValue));
									}else
									{
										BigDecimal   deSource   =   new   BigDecimal(totalValue[j]);   
										deSource   =   deSource.setScale(scan,BigDecimal.ROUND_HALF_UP);   
										double da4  =deSource.doubleValue();  
										dtRow.put(dtRow.getKey(calCol[j]),String.valueOf(da4));
									}
								}
								
								if(intSTextCol>=0)
								{
									dtRow.put(dtRow.getKey(intSTextCol),strSText);
								}
								rowSet.add(dtRow,startRow+1);
								//新分组重新开始累计
								totalValue=new float[calColLen];
								for(int j=0;j<calColLen;j++)
								{
									totalValue[j]+=FormatFloat.FormatToFloat(objRow.getString(calCol[j]));	
								}
								
								// The top row starting a new group is a group of one, so its
								// subtotal goes in at index 1 at once, and clearing oldSumValue
								// stops the closing block below from adding it again.
								if(row==0)
								{
									stRow= rowSet.get(0);
									dtRow = stRow.newRow();
									for(int i=0;i<sumGroupLen;i++)
									{
										dtRow.put(stRow.getKey(groupbyCol[i]),stRow.getString(groupbyCol[i]));
									}
									dtRow.put(dtRow.getKey(0),newFlag+FormatString.CheckNullString(dtRow.getString(0)));
									for(int j=0;j<calColLen;j++)
									{
										if(scan<=0)
										{
											long lngValue=Math.round(totalValue[j]);
											dtRow.put(dtRow.getKey(calCol[j]),String.valueOf(lngValue));
										}else
										{
											BigDecimal   deSource   =   new   BigDecimal(totalValue[j]);   
											deSource   =   deSource.setScale(scan,BigDecimal.ROUND_HALF_UP);   
											double da4  =deSource.doubleValue();  
											dtRow.put(dtRow.getKey(calCol[j]),String.valueOf(da4));
										}
									}
									if(intSTextCol>=0)
									{
										dtRow.put(dtRow.getKey(intSTextCol),strSText);
									}
									rowSet.add(dtRow,1);
									oldSumValue="";
								}else
								{
									oldSumValue=sumValue;
								}	
								startRow=row;	
							}else{
								for(int j=0;j<calColLen;j++)
								{
									totalValue[j]+=FormatFloat.FormatToFloat(objRow.getString(calCol[j]));	
								}
							}
							
							// Reaching the top row inside an open group closes it; its subtotal
							// goes below its bottom row.
							if(row==0&&!oldSumValue.equals(""))
							{
								Row dtRow= rowSet.get(0).newRow();
								Row stRow= rowSet.get(0);
								for(int i=0;i<sumGroupLen;i++)
								{
									dtRow.put(stRow.getKey(groupbyCol[i]),stRow.getString(groupbyCol[i]));
								}
								dtRow.put(dtRow.getKey(0),newFlag+FormatString.CheckNullString(dtRow.getString(0)));
								for(int j=0;j<calColLen;j++)
								{
									if(scan<=0)
									{
										long lngValue=Math.round(totalValue[j]);
										dtRow.put(dtRow.getKey(calCol[j]),String.valueOf(lngValue));
									}else
									{
										BigDecimal   deSource   =   new   BigDecimal(totalValue[j]);   
										deSource   =   deSource.setScale(scan,BigDecimal.ROUND_HALF_UP);   
										double da4  =deSource.doubleValue();  
										dtRow.put(dtRow.getKey(calCol[j]),String.valueOf(da4));
									}
								}
								if(intSTextCol>=0)
								{
									dtRow.put(dtRow.getKey(intSTextCol),strSText);
								}
								rowSet.add(dtRow,startRow+1);
							}
							
						}
				}
			}
		}
		
	}
	
	
	public void setMergerCol(int[] comCol)
	{
		// Each call adds a separate group, merged independently of the others.
		if(comCol!=null)
		{
			comList.add(comCol);
		}
	}
	
	/**
	 * 合并单元格式
	 */
	private void MergerCell( )
	{
		int rows=0;
		if(rowSet!=null)
		{
			rows=rowSet.length();
			Row dtRow= rowSet.get(0);
			
			// With fewer than two rows there is nothing to merge.
			if(rows<2)
			{
				return;
			}
			
			int comListlen=0;
			if(comList!=null)
			{
				comListlen=comList.size();
			}
			
			for(int ci=0;ci<comListlen;ci++)
			{			
				int[] comCol =(int[])comList.get(ci);
				int lenCom=0;
				if(comCol!=null)
				{
					lenCom=comCol.length;
				}

				if(lenCom>0)
				{
					String oldValue="";
					String curValue="";
					int stRow=0;
					
					for(int row=0;row<rows;row++) 
					{
						dtRow= rowSet.get(row);
						curValue="";
						
						for(int i=0;i<lenCom;i++)
						{
							curValue=curValue+dtRow.getString(comCol[i]);
						}
						// While oldValue is empty (first row, or a run whose joined values are
						// empty) the current row starts a run.
						if(oldValue.equals(""))
						{
						   oldValue=curValue;
						   stRow=row;
						}else{
							// A run ends: its first row gets the run length as row span and the
							// cells below it are disabled. Example: X,X,Y,Y gives row 0 span 2
							// with row 1 disabled, then row 2 span 2 with row 3 disabled.
							if(!oldValue.equals(curValue))
							{
								int step=0;
								
								// For stRow 0, row equals row-stRow, so both branches give the run
								// length.
								if(stRow==0){
									step=row;
								}else
								{
									step=row-stRow;
								}
								for(int i=0;i<lenCom;i++)
								{									
									RCell stRCell=getRcell(stRow,comCol[i]);
									if(stRCell!=null)
									{
										stRCell.setRowSpan(step);
									}
								}
								
								for(int s=stRow+1;s<stRow+step;s++)
								{	
									for(int i=0;i<lenCom;i++)
									{	
										RCell stRCell=getRcell(s,comCol[i]);
										if(stRCell!=null)
										{
											stRCell.setEnabled(false);//合并后Cell不显示
										}
									}
								}
								
								stRow=row;
								oldValue=curValue;
							}else{
								if(row==rows-1)
								{
									// A run that reaches the last row is closed here, counting
									// that row too.
									int step=row-stRow+1;
									for(int i=0;i<lenCom;i++)
									{
										RCell stRCell=getRcell(stRow,comCol[i]);
										if(stRCell!=null)
										{
											stRCell.setRowSpan(step);
										}	
									}
									for(int s=stRow+1;s<stRow+step;s++)
									{	
										for(int i=0;i<lenCom;i++)
										{
											RCell stRCell=getRcell(s,comCol[i]);
											if(stRCell!=null)
											{
												stRCell.setEnabled(false);//合并后Cell不显示
											}
										}
									}
								}
							}
						}	
					}
				}
			}
		}
	}

		
	
	/**
	 * 转换数据到Cell对象
	 */
	private void convertCellList()
	{
		// The grid is rebuilt on each call; MergerCell reads it, so it must run after this method.
		lstRCell=new ArrayList();
		
		int rows=0;
		int cols=0;
		
		if(rowSet!=null)
		{
			rows=rowSet.length();
		}
		
		// The column count is taken from the first row and applies to every row.
		Row dtRow= rowSet.get(0);
		if(dtRow!=null)
		{
			cols=dtRow.length();
		}
		
		int tcellLen=0;
		if(lstTCell!=null)
		{
			tcellLen=lstTCell.size();
		}
		
		RTCell rTCell=null;
		
		for(int j=0;j<rows;j++)
		{
			List lstRow=new ArrayList();
			dtRow= rowSet.get(j);
			for(int col=0;col<cols;col++)
			{
				if(tcellLen>col)
				{
					rTCell=getRTcell(col);
				}else
				{
					rTCell=null;
				}		
				RCell rCell=new RCell();
				rCell.setText(dtRow.getString(col));
				
				if(rTCell!=null)
				{
					rCell.setShow(rTCell.isShow());
					// The template is expanded for each row, so $field$ takes this row's value.
					rCell.setUrl(getUrl(dtRow,rTCell.getUrlTemp()));
					rCell.setAlign(rTCell.getAlign());
				}
				
				lstRow.add(rCell);
			}
			lstRCell.add(lstRow);
		}
		
	}
	
	
	/**
	 * Returns null outside the grid; the width is taken from the first grid row.
	 */
	private RCell getRcell(int row,int col)
	{
		RCell rCell =null;
		int rows=0;
		if(lstRCell!=null)
		{
			rows=lstRCell.size();
		}
		int cols=0;
		if(rows>0)
		{
			cols=((List)lstRCell.get(0)).size();
		}
		
		if(row<rows&&col<cols)
		{
			List rList=(List)lstRCell.get(row);
			rCell=(RCell)rList.get(col);
		}
		return rCell;
	}
	
	
	/**
	 * 取转换列信息
	 * @param col
	 * @return
	 */
	private RTCell getRTcell(int col)
	{
		RTCell rCell =null;
		int cols=0;
		if(lstTCell!=null)
		{
			cols=lstTCell.size();
		}
		if(cols>col)
		{
			rCell=(RTCell)lstTCell.get(col);
		}
		return rCell;
	}
	
	
	/**
	 * 根据模板变量$字段名$、#参数名#转换为实际值
	 */
	private String getUrl(Row row,String url)
	{
		String result=url;
		try{
			//模板中 $字段$、#参数# 以外的 RR 为 "&"
			url=url.replaceAll("RR(?=(?:[^$]*\\$[^$]*\\$)*[^$]*$)(?=(?:[^#]*#[^#]*#)*[^#]*$)","&");
			boolean flg=true;
			boolean first=true;
			// Each pass replaces one $field$ and then fills #name# placeholders; the loop ends on
			// the first later pass that finds no $, so a template without $ gets exactly one pass.
			while(flg){
				result=url;
				int startlen=url.indexOf("$");
				if(startlen<0&&!first)
				{
					return url;
				}
				int endlen;
				if(startlen>=0)//没有字段变量时只替换一次参数
				{
				result=result.replaceFirst("\\$","");
				endlen=result.indexOf("$");
				// After the first $ is dropped, the next $ marks the end of the name: in x=$id$,
				// startlen is 2, the shortened x=id$ gives endlen 4, and the name is id.
				String filedName=result.substring(startlen,endlen);	
				String value=row.getString(filedName);
				// The value is encoded twice, first as UTF-8 and then with the platform default of
				// the one-argument encode; "a b" becomes "a+b" and then "a%2Bb".
				value=URLEncoder.encode(URLEncoder.encode(value,"UTF-8"));
				url=url.replaceFirst("\\$"+filedName+"\\$",value);
				}
				first=false;
				
				if(hashIndirectPar!=null)
				{
					List list=new ArrayList();
					String strTem=url;
					while(true)
					{
						// Names are gathered first on a copy with each # pair removed, so
						// x=#id#&y=1 yields id; replacement happens once no # is left.
						startlen=strTem.indexOf("#");
						if(startlen<0){
							//替换所有值
							for(int i=0;i<list.size();i++)
							{
								String name=list.get(i).toString();
								IndirectPar indirectPar=(IndirectPar)hashIndirectPar.get(name);
								// A name missing from the map keeps its placeholder, which lets
								// the request fill it next.
								if(indirectPar!=null)
								{
									String strValue=URLEncoder.encode(URLEncoder.encode(indirectPar.getValue(),"UTF-8"));
									url=url.replaceFirst("\\#"+name+"\\#",strValue);
								}
							}
							break;
						}
						
						strTem=strTem.replaceFirst("\\#","");
						endlen=strTem.indexOf("#");	
						strTem=strTem.replaceFirst("\\#","");
						String name=strTem.substring(startlen,endlen);
						list.add(name);
					}					
				}
				
				if(request!=null)
				{
					List list=new ArrayList();
					String strTem=url;
					while(true)
					{
						startlen=strTem.indexOf("#");
						if(startlen<0){
							//替换所有值
							for(int i=0;i<list.size();i++)
							{
								String name=list.get(i).toString();
								String strValue=request.getParameter(name);
								if(strValue!=null)
								{
									strValue=URLEncoder.encode(URLEncoder.encode(strValue,"UTF-8"));
									url=url.replaceFirst("\\#"+name+"\\#",strValue);
								}
							}
							break;
						}
						
						strTem=strTem.replaceFirst("\\#","");
						endlen=strTem.indexOf("#");	
						strTem=strTem.replaceFirst("\\#","");
						String name=strTem.substring(startlen,endlen);
						list.add(name);
					}
				}
						
			}		
			return url;
		}catch(Exception ex)
		{
			// An unmatched $ or # makes substring fail; the exception is printed and the partly
			// expanded url is returned.
			ex.printStackTrace();
		}
		
		return url;
	}
	
	
	private void GenerateTitle()
	{
		if(this.rowSet==null)
		{
			return ;
		}
		
		int tCols=0;
		if(lstTCell!=null)
		{
			tCols=lstTCell.size();
		}
		
		List lstTitle=rowSet.getTitleList();
		int tLens=0;
		if(lstTitle!=null)
		{
			tLens=lstTitle.size();
		}
		//取值
		if(tCols<=0)
		{
			// Without column config each RowSet title gets a plain RTCell, one per column.
			for(int i=0;i<tLens;i++)
			{
				RTCell rtCell=new RTCell();
				rtCell.setText(lstTitle.get(i).toString());				
				addRTCell(rtCell);
			}
		}else
		{	
			//转换后列
			int smLens=tLens-tCols;
			
			// With the first tCols columns configured, only later titles get cells, such as those
			// ColSum and calExpression append; 5 titles with 3 cells adds cells for titles 3 and
			// 4.
			if(smLens>0)
			{
				for(int i=0;i<smLens;i++)
				{
					RTCell rtCell=new RTCell();
					rtCell.setText(lstTitle.get(i+tCols).toString());				
					addRTCell(rtCell);
				}
			}			
		}		
		
		// The column row goes last, under any title rows added through addRTCell(List).
		lstExTCell.add(lstTCell);		
		
	}
	
	/**
	 * 返回Html表格代码
	 * @return
	 */
	public String getHtmlString() {
		StringBuffer tblString=new StringBuffer();
		int rows=0;
		if(lstRCell!=null)
		{
			rows=lstRCell.size();
		}
		int cols=0;
		if(rows>0)
		{
			cols=((List)lstRCell.get(0)).size();
		}
		
		tblString.append("<table align='center' class='searchtable'  border='0' cellpadding='0' cellspacing='1'>");
		
		int tRows=lstExTCell.size();
		
		for(int i=0;i<tRows;i++)
		{
			List lstObjRTCELL=(List)lstExTCell.get(i);
			
			int tCols=0;
			
			if(lstObjRTCELL!=null)
			{
				tCols=lstObjRTCELL.size();
			}
			
			tblString.append("<tr class='tabletitle'>");
			
			if(tCols>0)
			{
				for (int col = 0; col < tCols; col++)
				{
					RTCell rtCell =(RTCell)lstObjRTCELL.get(col);
					// Hidden or disabled title cells produce no td; spans are written only when
					// greater than 1.
					if(!rtCell.isShow()||!rtCell.isEnabled())
					{
						continue;
					}
					tblString.append("<td");
					if(rtCell.getColSpan()>1)
					{
						tblString.append(" colspan='"+rtCell.getColSpan()+"'");
					}
					
					if(rtCell.getRowSpan()>1)
					{
						tblString.append(" rowspan='"+rtCell.getRowSpan()+"'");
					}
					
					if(!rtCell.getWidth().equals(""))
					{
						tblString.append(" style='width:"+rtCell.getWidth()+"'");
					}
					
					tblString.append(">");
					tblString.append(rtCell.getText());
					tblString.append("</td>");   
				}
				
				tblString.append("</tr>");   
			}
		}
		
		for(int i=0;i<rows;i++)
		{	
			tblString.append("<tr class='tablecontent1'>");
		
			List list=(List)lstRCell.get(i);
			for(int j=0;j<cols;j++)
			{
					RCell rCell=(RCell)list.get(j);
					RTCell rtCell=getRTcell(j);
					// A hidden column is skipped in every body row.
					if((rtCell!=null)&&!rtCell.isShow())
					{
						continue;
					}
					// Cells disabled by MergerCell are covered by a row span above them.
					if(!rCell.isEnabled())
					{
						continue;
					}
					
					tblString.append("<td");
					
					// Align, colour, spans and width are written only when the column has an
					// RTCell, so merge spans show only for configured columns.
					if(rtCell!=null)
					{
						if(!rtCell.getAlign().equals(""))
						{
							tblString.append(" align='"+rtCell.getAlign()+"'");
						}
						
						String bgcolor= rtCell.getBgcolor();
						
						if(!bgcolor.equals(""))
						{
							tblString.append(" bgcolor='"+bgcolor+"'");
						}
						
						if(rCell.getColSpan()>1)
						{
							tblString.append(" colspan='"+rCell.getColSpan()+"'");
						}
						
						if(rCell.getRowSpan()>1)
						{
							tblString.append(" rowspan='"+rCell.getRowSpan()+"'");
						}
						
						if(!rtCell.getWidth().equals(""))
						{
							tblString.append(" style='width:"+rtCell.getWidth()+"'");
						}
						
					}
					
					tblString.append(">");
					 
					String strUrl=rCell.getUrl();
					
					if(!strUrl.equals(""))
					{
						// The cell text is escaped; the URL is inserted as built by getUrl.
						tblString.append("<a href='"+strUrl+"' target='_blank' >"+escapeHtml(rCell.getText())+"</a>");
				    }else
					{
						tblString.append(escapeHtml(rCell.getText()));
					}
					
					tblString.append("</td>");   
			}
			tblString.append("</tr>");   
		}
		tblString.append("</table>");
		String result=tblString.toString();
		// clear drops the RowSet and the rules while keeping the grid and titles, so this object
		// cannot run gerenate again; it would fail on the null RowSet.
		clear();
		return result;
	}
	
	/**
	 * 转换文本中的HTML特殊字符
	 */
	private static String escapeHtml(String text)
	{
		// Null stays null; only the five characters below are replaced.
		if(text==null)
		{
			return null;
		}
		StringBuffer sb=new StringBuffer(text.length());
		for(int i=0;i<text.length();i++)
		{
			char c=text.charAt(i);
			switch(c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 清除内存信息
	 */
	private void clear()
	{
		rowSet=null;	
		lstTCell=null;	
		lstExpression=null;
		comList=null;
		m_ReBuildSQL=null;	
		request=null;
	}
	
	
	public  static void main(String[] arg)
	{
		// Demonstrates the rounding used above: 15/4 gives 3.75, setScale(1, HALF_UP) gives 3.8,
		// and intValue truncates that to 3.
		double da1=15;
		double da2=4;
		double da3=da1/da2;
		System.out.println(da3);
		
		BigDecimal   deSource   =   new   BigDecimal(da3);   
		deSource   =   deSource.setScale(1,BigDecimal.ROUND_HALF_UP);   
		double da4  =deSource.doubleValue();  
		int da5     =deSource.intValue();  
		System.out.println(da4);
		System.out.println(da5);
	}
}
