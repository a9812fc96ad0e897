/*
 * Checks incoming field values against configured field definitions, looks up a ticket's serial
 * number by its ID, and auto-dispatches a ticket to one person and group. ConvertBaseFiled takes
 * an XML element whose children each carry fieldEnName, fieldChName and fieldContent, matches each
 * child to a BaseFiled from the supplied map, and returns both an error message and a list of
 * BaseFieldInfo. getFixationAssagin takes a ready BaseFieldInfo list and hands it to Action_ToDeal
 * along with a single dispatch target. The methods share no state, so they can be called in any
 * order.
 */
package cn.com.dalritra.ultraprocess.control.process.solidifyaction;

import cn.com.dalritra.ultraprocess.control.process.baseaction.bean.BaseFieldInfo;
import cn.com.dalritra.ultraprocess.control.process.baseaction.bean.BaseFiled;
import cn.com.dalritra.ultraprocess.control.process.baseaction.bean.BaseToDealObject;
import cn.com.dalritra.ultraprocess.share.OperationLogFile;
import cn.com.dalritra.ultraprocess.system.database.GetDataBase;
import cn.com.dalritra.ultraprocess.system.database.IDataBase;
import cn.com.dalritra.ultraprocess.system.remedyop.RemedyDBOp;
import cn.com.dalritra.ultraprocess.system.table.RowSet;
import cn.com.dalritra.ultraprocess.system.table.Table;
import cn.com.dalritra.ultraprocess.system.util.FormatInt;
import cn.com.dalritra.ultraprocess.system.util.FormatString;
import cn.com.dalritra.ultraprocess.system.util.FormatTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jdom.Element;

public class ActionTestOperation {
	 //配置的表达与接收数据转换
	 public HashMap ConvertBaseFiled(Element p_recordinfo,HashMap hashFiled){
	     String errList = "",errStr = "";
	     HashMap  FiledHash = new HashMap();
	     List listBaseFiled = new ArrayList();
	       // This check runs after the locals are built, so a null element returns before the map
	       // or list is used.
	       if(p_recordinfo == null) return null;

		   List fieldInfoList = p_recordinfo.getChildren();
		   int lstCount = 0;
		   // A null child list is treated as zero fields, which yields an empty error string and
		   // an empty list.
		   if(fieldInfoList != null) lstCount = fieldInfoList.size();
           for (int i=0;i<lstCount;i++){
               Element fieldInfo = (Element)fieldInfoList.get(i);
               String fieldEnName = FormatString.CheckNullString(fieldInfo.getChildText("fieldEnName")).trim();
               String fieldChName = FormatString.CheckNullString(fieldInfo.getChildText("fieldChName")).trim();
               String strValue = FormatString.CheckNullString(fieldInfo.getChildText("fieldContent")).trim();
               String checkValue = FormatString.CheckNullString(strValue);
               // The field's English name is the key into hashFiled; a child with no matching
               // definition is only logged and skipped.
               Object obj = hashFiled.get(fieldEnName);
               if(obj != null){
                 BaseFiled baseFiled = (BaseFiled)obj;
                 String isnull = FormatString.CheckNullString(baseFiled.getIsNull()); //是否非空

                 /**
                   * 字段数据类型, 7 为日期型, 需转换为整数
                   */
                 int dataType = FormatInt.FormatObjectToInt(baseFiled.getFieldDataType());
                 //check result
                 if(isnull.equals("1") && strValue.equals("")){
                     // Names are quoted and comma-joined, so missing fields A then B give "A","B"
                     // with quotes.
                     if(!errList.equals("")) errList +=",\""+fieldChName+"\"";
                     else errList +="\""+fieldChName+"\"";

                     System.out.println("数据为空,"+fieldEnName+" 为必填字段");
                     OperationLogFile.writelnTxt("\r\n数据为空,"+fieldEnName+" 为必填字段");
                 }else if(isnull.equals("1") && checkValue.equals("")){
                     if(!errStr.equals("")) errStr +=",\""+fieldChName+"\"";
                     else errStr +="\""+fieldChName+"\"";

                     System.out.println("数据"+fieldEnName+" 填写错误");
                     OperationLogFile.writelnTxt("\r\n 数据,"+fieldEnName+" 为必填字段,数据填写错误:"+strValue);
                 }else{
                     // When dataType is not 7, checkValue keeps the trimmed text as it is.
                     if(dataType == 7) {
                       checkValue = String.valueOf(FormatTime.FormatDateStringToInt(strValue));
                     }
                     // The stored value is the converted or trimmed text, paired with the
                     // definition's own field name, ID and data type rather than the XML names.
                     BaseFieldInfo m_BaseFieldInfo =  new BaseFieldInfo(baseFiled.getFieldName(),baseFiled.getFieldID(),checkValue,dataType);
                     listBaseFiled.add(m_BaseFieldInfo);
                 }
               }else{
                 OperationLogFile.writelnTxt("\r\n未设置对应 "+fieldEnName+"字段 ");
                 System.out.println("未设置 "+fieldEnName+"字段 ");
             }
           }
           // Both messages end up in errList: missing A and B plus a bad C give
           // "A","B"不能为空;"C"填写数据错误, and a bad C alone gives ;"C"填写数据错误.
           if(!errList.equals("")) errList +="不能为空";
           if(!errStr.equals("")) errList +=";"+errStr+"填写数据错误";

           FiledHash.put("errList",errList);
           FiledHash.put("listBaseFiled",listBaseFiled);
	         return FiledHash;
    }

    //根据工单ID获取对应的工单sn
	 public String getBaseSN(String BaseID,String BaseSchema){
	     String BaseSN = "";
	     IDataBase database = GetDataBase.createDataBase();
	     RemedyDBOp remedyDBOp = new RemedyDBOp();
	     String tblName = remedyDBOp.GetRemedyTableName(BaseSchema);
	     Table table = new Table(database,tblName);
	    try {
	      String fields = "  c1 as BaseID, c700000003 as BaseSN";
		   String relate = "";
		   // The ID is passed as a bind value for the single placeholder, not joined into the SQL
		   // text.
		   String conditions = " c1=?";
		   Object[] values = new Object[] {BaseID};
		   String extendby = "";
		   int curpage = 0;
		   int pageSize = 0;
		   int isCount = 0;
		   RowSet rowSet = table.getRows(fields, relate, conditions, values, extendby, curpage, pageSize, isCount);
		   int rows = 0;
		if (rowSet != null) rows = rowSet.length();

		// If several rows match, the last one's serial number wins; no rows or a null row set
		// leave the result as an empty string.
		for (int i=0; i<rows; i++) {
			BaseSN = FormatString.CheckNullString(rowSet.get(i).get("BaseSN"));
		}
	    }catch(Exception ex) {
           ex.printStackTrace();
	    }
	    return BaseSN;
	}

	//自动派发
	public boolean getFixationAssagin(String BaseCreatorLoginName,String BaseSchema,String BaseID,String Person,String AuditeGroup,List<BaseFieldInfo> AssingFieldlist){
	   boolean istrue_send = false;
	   BaseCreatorLoginName = FormatString.CheckNullString(BaseCreatorLoginName);
	   BaseSchema = FormatString.CheckNullString(BaseSchema);
	   BaseID = FormatString.CheckNullString(BaseID);
	   Person = FormatString.CheckNullString(Person);
	   AuditeGroup = FormatString.CheckNullString(AuditeGroup);
	   try{
	       List<BaseToDealObject> p_BaseToDealObject = new ArrayList();

	       BaseToDealObject baseToDealObject = new BaseToDealObject();
		   if (!Person.equals("")&&!BaseCreatorLoginName.equals("")) {
				baseToDealObject.setAssginee(Person);
				// The person string serves as both assignee name and assignee ID, and the group
				// string does the same at 128–129.
				baseToDealObject.setAssgineeID(Person);

				baseToDealObject.setGroup(AuditeGroup);
				baseToDealObject.setGroupID(AuditeGroup);

				baseToDealObject.setAssignOverTimeDate(new Date());
				baseToDealObject.setFlag01Assign(1);
				baseToDealObject.setFlagType(0);
				baseToDealObject.setFlag02Copy(1);
				baseToDealObject.setFlag03Assist(1);
				baseToDealObject.setFlag04Transfer(1);
				baseToDealObject.setFlag05TurnDown(1);
				baseToDealObject.setFlag06TurnUp(1);
				baseToDealObject.setFlag07Recall(1);
				baseToDealObject.setFlag08Cancel(0);
				baseToDealObject.setFlag09Close(0);
				baseToDealObject.setFlag15ToAuditing(1);
				baseToDealObject.setFlag31IsTransfer(0);
				p_BaseToDealObject.add(baseToDealObject);
			}
		    // The list holds at most one entry, so this test is only false when the guard at 124
		    // failed.
		    if(p_BaseToDealObject.size()>0){
			    Action_ToDeal m_Action_ToDeal = new Action_ToDeal();
				// The two empty strings and the trailing null are passed as they stand; the
				// caller's field list goes to the dispatch unchanged.
				istrue_send = m_Action_ToDeal.do_Action(BaseCreatorLoginName,BaseSchema,BaseID,"","",p_BaseToDealObject,AssingFieldlist,null);
		      	if(!istrue_send){
		       	    System.out.println("新建派发失败！");
		       	    OperationLogFile.writeTxt("\r\n自动派发失败 , 工单id:"+BaseID+" 工单类别 "+BaseSchema);
			    }else {
			       System.out.println("新建派发成功，工单ＩＤ为：！"+BaseID);
			       OperationLogFile.writeTxt("\r\n自动派发成功 , 工单id:"+BaseID+" 工单类别 "+BaseSchema);
			    }
			}
	    } catch (Exception ex) {
            ex.printStackTrace();
	    }
		return istrue_send;
	}
}
