/*
 * Builds a dom4j XML tree of one user's skill grants on resources: a treeinfo root, a username
 * element, and nested source elements that carry property values and grand (skill) entries.
 * getMenu drives the build. It looks up the user, then calls addRootElement to create the root and
 * load the starting records into the shared field list1. Then, chosen by showType, it walks each
 * record's ancestors (getRootSourceInfo, getUpSourceInfo) or descendants (getEndSourceInfo,
 * getDownSourceInfo) through JDBCSourceGrandInterface queries. Each walker places rows with
 * addSkillSourceElement, which finds a parent through Document.elementByID on the ID attribute, so
 * a parent must be in the document before its children are added.
 */
package cn.com.dalritra.eoms.user.userinterface.cm;

import cn.com.dalritra.eoms.user.comm.function.Function;
import cn.com.dalritra.eoms.user.userinterface.SourceConfigInfoBean;
import cn.com.dalritra.eoms.user.userinterface.bean.PeopleInfo;
import cn.com.dalritra.eoms.user.userinterface.bean.SkillSourceInfo;
import cn.com.dalritra.eoms.user.userinterface.bean.SourceAndPropertyInfo;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * The object keeps state between calls in list1, so one getMenu call has to finish before another
 * starts on the same instance, and each call replaces the list left by the previous one.
 */
public class SourceGrandInterface {
  /** 日志记录器 */
  final static Logger logger = Logger.getLogger(SourceGrandInterface.class);
  /**
   * Rows loaded by addRootElement for the current getMenu call: SkillSourceInfo beans for treeType
   * "0" or any value other than "1", the getDirectorySourceInfo result for "1", or null when the
   * query throws. getMenu and getCurrentSourceInfo read it, so it only has meaning after
   * addRootElement has run.
   */
  List list1 = null;
  /*构造器*/
  public SourceGrandInterface() {}
  /**
   * 权限维护菜单生成方法
   * @param username java.lang.String 用戶登陸名
   * @param sourceConfigBean SourceConfigInfoBean, 资源对像
   * @param beanList List 资源资源属性对像list
   * @param showType 权限使用到的显示类型（点击用户节点或者用户，展开“展开结构，展开所有叶子节点”操作）
   * @param treeType 树类型，0为技能树，1为模块树
   * @param commissionType 0:全部，1:有权限托管，-1无权限托管
   */
  public Document getMenu(String username, SourceConfigInfoBean sourceConfigBean,
                      List beanList, String showType, String treeType,
                      String commissionType){
    /*定义用戶对像*/
    PeopleInfo peopleinfo = null;
    // username must not be null. An empty login name skips the lookup, and a failed lookup is only
    // logged, so peopleinfo can stay null. addRootElement copes with that, but every branch below
    // that places rows calls peopleinfo.getUserId() and so expects a user to have been found.
    if (!username.equals("")) {
      /*获取“JDBCSourceGrandInterface”类的实例（数据库连接实例）*/
      JDBCSourceGrandInterface jdbcusersql = new JDBCSourceGrandInterface();
      try {
        /*查询用戶相应的用戶信息*/
        peopleinfo = jdbcusersql.getUserInfo(username);
      }catch (Exception e) {
        // The exception is logged at info level and dropped, and the build goes on with peopleinfo
        // null.
        logger.info("SourceGrandInterface类中 getMenu 方法中根据用户登陆名查询用户信息时出现异常！");
      }
    }
    /*定义dom4j文档对像*/
    Document doc = null;
    /*获得dom4j文档*/
    doc = DocumentHelper.createDocument();
     /*添加根节点*/
    addRootElement(peopleinfo, doc, sourceConfigBean, beanList, treeType, commissionType);
    // With an empty showType the document holds only treeinfo and the username element; list1 is
    // loaded but none of its rows are placed.
    if (!showType.equals("")){
      // "root": for each starting row the whole chain of ancestors is built first, and then the
      // row is hung under its parent element, found by login name plus parent id.
      if (showType.equals("root")){
        if (list1!=null){
          if (treeType.equals("0")){
            /*获取list表中的SkillSourceInfo对像集合的迭代接口*/
            Iterator it = list1.iterator();
            System.out.println("list.size():"+list1.size());
            while (it.hasNext()){
              /*强制转变成SkillSourceInfo对像*/
              SkillSourceInfo skillsourceinfo = (SkillSourceInfo)it.next();
              // A parent id of "0" marks a top-level row; getRootSourceInfo then hangs the top
              // level straight under the user element.
              String parentid = skillsourceinfo.getSource_parentid();
              String sourceid = skillsourceinfo.getSource_id();
              /*递归查询父节点信息，并按顺序添加节点*/
              getRootSourceInfo(peopleinfo,doc,parentid,sourceid,treeType, commissionType);
              /*定位节点*/
              Element currentparentelement = doc.elementByID(username+parentid);
              /*添加技能树节点元素*/
              addSkillSourceElement(peopleinfo,currentparentelement,doc,skillsourceinfo);
            }
          }else if (treeType.equals("1")){
            /*获取list表中的对像集合的迭代接口*/
            Iterator it = list1.iterator();
            // Rows of the module tree are only consumed here and in the matching branches below;
            // no element is added for them.
            while (it.hasNext()){
              /*模块树节点暂未处理，仅遍历*/
              it.next();
            }
          }
        }
      }else if (showType.equals("end")){
        // "end": each starting row goes straight under the user element, whose ID attribute is the
        // user id, and getEndSourceInfo then adds every level below it.
        if (list1!=null){
          if (treeType.equals("0")){
            /*获取list表中的SkillSourceInfo对像集合的迭代接口*/
            Iterator it = list1.iterator();
            System.out.println("list.size():"+list1.size());
            /*获取当前用户的Id*/
            String userid = peopleinfo.getUserId();
            while (it.hasNext()){
              /*强制转变成SkillSourceInfo对像*/
              SkillSourceInfo skillsourceinfo = (SkillSourceInfo)it.next();
              // The parent id read here is discarded; placement uses the user element instead.
              skillsourceinfo.getSource_parentid();
              String sourceid = skillsourceinfo.getSource_id();
              /*定位节点*/
              Element currentparentelement = doc.elementByID(userid);
              /*添加技能树节点元素*/
              addSkillSourceElement(peopleinfo,currentparentelement,doc,skillsourceinfo);
              /*递归查询子节点信息，并按顺序添加节点*/
              getEndSourceInfo(peopleinfo,doc,sourceid, commissionType);
            }
          }else if (treeType.equals("1")){
             /*获取list表中的对像集合的迭代接口*/
             Iterator it = list1.iterator();
             while (it.hasNext()){
               /*模块树节点暂未处理，仅遍历*/
               it.next();
            }
          }
        }
      }else{
          // Any other showType is read as a signed level count. 0 lists the starting rows, a
          // positive N adds N levels below each row, and a negative N adds at most |N| levels of
          // ancestors above it.
          int typevalue = 0;
        try{
          // Text that is not a number, such as "abc", throws here and is treated as 0.
          typevalue = Integer.parseInt(showType);
        }catch (Exception e){
          typevalue = 0;
          logger.info("SourceGrandInterface类中 getMenu 方法调用时，showType参数格式不对！将其初始化为‘0’。");
        }
        // Level 0 places only the list1 rows under the user element, through getCurrentSourceInfo.
        if (typevalue == 0){
          getCurrentSourceInfo(peopleinfo,doc,sourceConfigBean,beanList,typevalue,treeType,commissionType);
        }else if (typevalue > 0){
          if (list1!=null){
            if (treeType.equals("0")){
              /*获取list表中的SkillSourceInfo对像集合的迭代接口*/
              Iterator it = list1.iterator();
              System.out.println("list.size():"+list1.size());
              /*获取当前用户的Id*/
              String userid = peopleinfo.getUserId();
              while (it.hasNext()){
                /*强制转变成SkillSourceInfo对像*/
                SkillSourceInfo skillsourceinfo = (SkillSourceInfo)it.next();
                skillsourceinfo.getSource_parentid();
                String sourceid = skillsourceinfo.getSource_id();
                /*定位节点*/
                Element currentparentelement = doc.elementByID(userid);
                /*添加技能树节点元素*/
                addSkillSourceElement(peopleinfo,currentparentelement,doc,skillsourceinfo);
                /*递归查询子节点信息，并按顺序添加节点*/
                getDownSourceInfo(peopleinfo,doc,sourceid,typevalue, commissionType);
              }
            }else if (treeType.equals("1")){
              /*获取list表中的对像集合的迭代接口*/
              Iterator it = list1.iterator();
              while (it.hasNext()){
                /*模块树节点暂未处理，仅遍历*/
                it.next();
              }
            }
          }
        }else if (typevalue < 0){
          // Negative count: getUpSourceInfo builds the ancestors first, and then the row is placed
          // under its parent element. If that parent was not created, the lookup returns null and
          // addSkillSourceElement adds nothing unless the row's source element already exists.
          if (list1!=null){
            if (treeType.equals("0")){
              /*获取list表中的SkillSourceInfo对像集合的迭代接口*/
              Iterator it = list1.iterator();
              System.out.println("list.size():"+list1.size());
              while (it.hasNext()){
                /*强制转变成SkillSourceInfo对像*/
                SkillSourceInfo skillsourceinfo = (SkillSourceInfo)it.next();
                String parentid = skillsourceinfo.getSource_parentid();
                String sourceid = skillsourceinfo.getSource_id();
                /*递归查询父节点信息，并按顺序添加节点*/
                getUpSourceInfo(peopleinfo,doc,parentid,sourceid,typevalue,treeType, commissionType);
                /*定位节点*/
                Element currentparentelement = doc.elementByID(username+parentid);
                /*添加技能树节点元素*/
                addSkillSourceElement(peopleinfo,currentparentelement,doc,skillsourceinfo);
              }
            }else if (treeType.equals("1")){
              /*获取list表中的对像集合的迭代接口*/
              Iterator it = list1.iterator();
              while (it.hasNext()){
                /*模块树节点暂未处理，仅遍历*/
                it.next();
              }
            }
          }
        }
     }
    }
    // The same document is returned on every path and holds at least the treeinfo root with its
    // username child.
    return doc;
  }
  /**
   * 获取当前节点下的所有直接子节点信息
   * @param peopleinfo  PeopleInfo, 用戶人员对像
   * @param doc Document, dom4j文档对像
   * @param sourceConfigBean SourceConfigInfoBean, 依赖的父资源对像
   * @param beanList List 与具体的权限值相结合的资源属性对像集
   * @param showType 权限使用到的显示类型
   * @param treeType 树类型，0为技能树，1为模块树
   * @param commissionType 0:全部，1:有权限托管，-1无权限托管
   */
  public void getCurrentSourceInfo(PeopleInfo peopleinfo,Document doc,
                                   SourceConfigInfoBean sourceConfigBean,
                                   List beanList, int showType,
                                   String treeType, String commissionType){
    // peopleinfo must be non-null. The method works only from list1, so addRootElement must
    // already have run on this instance.
    String userid = peopleinfo.getUserId();
    /*定位节点*/
    Element userElement = doc.elementByID(userid);
    // If the user element or list1 is missing, nothing is added and the method returns quietly.
    if ((userElement!=null)&&(list1!=null)){
      if (treeType.equals("0")){
        /*获取list表中的SkillSourceInfo对像集合的迭代接口*/
        Iterator it = list1.iterator();
        while (it.hasNext()){
          /*强制转变成SkillSourceInfo对像*/
          SkillSourceInfo skillsourceinfo = (SkillSourceInfo)it.next();
          /*添加技能树节点元素*/
          addSkillSourceElement(peopleinfo,userElement,doc,skillsourceinfo);
        }
      }else if (treeType.equals("1")){
        /*获取list表中的SourceAndPropertyInfo对像集合的迭代接口*/
        Iterator it = list1.iterator();
        while (it.hasNext()){
          /*强制转变成SourceAndPropertyInfo对像*/
          SourceAndPropertyInfo sourcepropertyinfo = (SourceAndPropertyInfo)it.next();
          /*添加模块树节点元素*/
          addSourcePropertyElement(peopleinfo,userElement,doc,sourcepropertyinfo);
        }
      }
    }
  }
  /**
   * 回调方法，以递归的方式获取父节点信息，并添加到dom4j文档对像中
   * (注释：子节点信息将按顺序排列)
   * @param peopleinfo  PeopleInfo 用戶人员对像
   * @param doc Document, dom4j文档对像
   * @param parentid java.lang.String, 父节点id
   * @param sourceid java.lang.String, 子节点id
   * @param treeType 树类型，0为技能树，1为模块树
   * @param commissionType 0:全部，1:有权限托管，-1无权限托管
   */
  public void getRootSourceInfo(PeopleInfo peopleinfo, Document doc, String parentid,
                            String sourceid, String treeType, String commissionType) {
    // Each call resolves parentid through getSourceInfo(..., "up") and recurses with that record's
    // own id and parent id, so the calls climb until a parent id of "0" is reached. Elements are
    // created as the calls return: the top level first under the user element, then each lower
    // level under an element already added by the call above it.
    String userid = peopleinfo.getUserId();
    String username = peopleinfo.getUserLoginname();
    /*判断父节点是否为根节点*/
    if (parentid.equals("0")){
      /*定位节点*/
      Element userelement = doc.elementByID(userid);
      if (userelement!=null){
        /*查询子节点信息*/
        SourceConfigInfoBean sourceconfig = null;
        /*获取JDBCSourceGrandInterface类的实例（数据库连接类）*/
        JDBCSourceGrandInterface jdbcsql = new JDBCSourceGrandInterface();
        /*获取sourceid的上级资源节点信息(注意：父节点只需要取出一条数据)*/
        List list = jdbcsql.getSourceInfo(sourceid,"up");
        // Only the last bean in the result is kept as the record; a null list leaves sourceconfig
        // null.
        if (list!=null){
          Iterator sourceit = list.iterator();
          while (sourceit.hasNext()){
            sourceconfig = (SourceConfigInfoBean)sourceit.next();
          }
        }
        /*获取JDBCSourceGrandInterface类的实例（定制数据库连接类）*/
        JDBCSourceGrandInterface jdbcinterface = new JDBCSourceGrandInterface();
        // Loads the user's skill rows for that resource, with no attribute list (null) and the
        // given commission filter, and hangs them directly under the user element.
        List li = jdbcinterface.getSkillAndSourceInfo(userid,sourceconfig, null, commissionType);
        if (li != null){
          /*获取子节点集合表中的SkillSourceInfo对像集合的迭代接口*/
          Iterator liit = li.iterator();
          System.out.println(li.size());
          while (liit.hasNext()){
            /*强制转变成SkillSourceInfo对像*/
            SkillSourceInfo skillsourceinfo = (SkillSourceInfo)liit.next();
            /*添加技能树节点元素*/
            addSkillSourceElement(peopleinfo,userelement,doc,skillsourceinfo);
          }
        }
      }else{
        // Reached when no element has the user id as its ID; nothing is added at this level.
        logger.info("用户节点不存在，出现异常！");
      }
    }else{
      SourceConfigInfoBean sourceconfig = null;
      /*获取JDBCSourceGrandInterface类的实例（数据库连接类）*/
      JDBCSourceGrandInterface jdbcsql = new JDBCSourceGrandInterface();
      /*获取sourceid的上级资源节点信息(注意：父节点只需要取出一条数据)*/
      List list = jdbcsql.getSourceInfo(parentid,"up");
      // As in the top-level branch, the last bean returned for parentid becomes the record for
      // this step.
      if (list!=null){
        Iterator sourceit = list.iterator();
        while (sourceit.hasNext()){
          sourceconfig = (SourceConfigInfoBean)sourceit.next();
        }
      }
      // The record's id and parent id feed the next step up. The parent id is turned into text
      // with String.valueOf because the "0" test compares strings.
      String psourceid = sourceconfig.getSource_id();
      String psourceparentid = String.valueOf(sourceconfig.getSource_parentid());
      /*递归查询父节点信息，并按顺序添加节点*/
      getRootSourceInfo(peopleinfo,doc,psourceparentid,psourceid,treeType, commissionType);
      /*定位父节点的父节点*/
      Element parentelement = doc.elementByID(username+psourceparentid);
      // Once the recursion has built the upper levels, this level's parent is found by login name
      // plus parent id; if it is missing, this level's rows are skipped without any log entry.
      if (parentelement!=null){
        /*获取JDBCSourceGrandInterface类的实例（定制数据库连接类）*/
        JDBCSourceGrandInterface jdbcinterface = new JDBCSourceGrandInterface();
        // Same query as the top-level branch, but the rows go under the parent element found above
        // instead of under the user.
        List li = jdbcinterface.getSkillAndSourceInfo(userid, sourceconfig, null, commissionType);
        if (li!=null){
          /*获取子节点集合表中的SkillSourceInfo对像集合的迭代接口*/
          Iterator liit = li.iterator();
          while (liit.hasNext()){
            /*强制转变成SkillSourceInfo对像*/
            SkillSourceInfo skillsourceinfo = (SkillSourceInfo)liit.next();
            /*添加技能树节点元素*/
            addSkillSourceElement(peopleinfo,parentelement,doc,skillsourceinfo);
          }
        }
      }
    }
  }
  /**
   * 回调方法，以递归的方式按指定层数获取某个节点的父节点信息
   * (注释：子节点信息将按顺序排列)
   * @param peopleinfo  PeopleInfo 用戶人员对像
   * @param doc Document, dom4j文档对像
   * @param parentid java.lang.String,被查询的父节点id
   * @param sourceid java.lang.String,当前子节点id
   * @param showType 权限使用到的显示类型
   * @param treeType 树类型，0为技能树，1为模块树
   * @param commissionType 0:全部，1:有权限托管，-1无权限托管
   */
  public void getUpSourceInfo(PeopleInfo peopleinfo, Document doc, String parentid,
                            String sourceid, int showType, String treeType, String commissionType) {
    String userid = peopleinfo.getUserId();
    String username = peopleinfo.getUserLoginname();
    // tmpvalue is the remaining negative level count. It rises by one on each step up, and
    // reaching 0 stops the climb. For example, -2 climbs two ancestors, and then the node reached
    // is treated as the top; a showType of 0 goes straight to the top branch.
    int tmpvalue = showType;
    /*判断父节点是否为根节点，或已达到指定层数*/
    if ((parentid.equals("0"))||(tmpvalue==0)){
      /*定位节点*/
      Element userelement = doc.elementByID(userid);
      // Reached either at a real top-level node or when the count runs out, so a shortened chain
      // is rooted at the user element rather than at its real parent.
      if (userelement!=null){
        /*查询子节点信息*/
        SourceConfigInfoBean sourceconfig = null;
        /*获取JDBCSourceGrandInterface类的实例（数据库连接类）*/
        JDBCSourceGrandInterface jdbcsql = new JDBCSourceGrandInterface();
        /*获取sourceid的上级资源节点信息(注意：父节点只需要取出一条数据)*/
        List list = jdbcsql.getSourceInfo(sourceid,"up");
        if (list!=null){
          Iterator sourceit = list.iterator();
          while (sourceit.hasNext()){
            sourceconfig = (SourceConfigInfoBean)sourceit.next();
          }
        }
        /*获取JDBCSourceGrandInterface类的实例（定制数据库连接类）*/
        JDBCSourceGrandInterface jdbcinterface = new JDBCSourceGrandInterface();
        List li = jdbcinterface.getSkillAndSourceInfo(userid,sourceconfig, null, commissionType);
        if (li != null){
          /*获取子节点集合表中的SkillSourceInfo对像集合的迭代接口*/
          Iterator liit = li.iterator();
          System.out.println(li.size());
          while (liit.hasNext()){
            /*强制转变成SkillSourceInfo对像*/
            SkillSourceInfo skillsourceinfo = (SkillSourceInfo)liit.next();
            /*添加技能树节点元素*/
            addSkillSourceElement(peopleinfo,userelement,doc,skillsourceinfo);
          }
        }
      }else{
        logger.info("用户节点不存在，出现异常！");
      }
    }else{
      /*更新为当前节点等级*/
      tmpvalue = tmpvalue+1;
      SourceConfigInfoBean sourceconfig = null;
      /*获取JDBCSourceGrandInterface类的实例（数据库连接类）*/
      JDBCSourceGrandInterface jdbcsql = new JDBCSourceGrandInterface();
      /*获取sourceid的上级资源节点信息(注意：父节点只需要取出一条数据)*/
      List list = jdbcsql.getSourceInfo(parentid, "up");
      // The last bean returned for parentid becomes the record whose id and parent id drive the
      // next step.
      if (list!=null){
        Iterator sourceit = list.iterator();
        while (sourceit.hasNext()){
          sourceconfig = (SourceConfigInfoBean)sourceit.next();
        }
      }
      String psourceid = sourceconfig.getSource_id();
      String psourceparentid = String.valueOf(sourceconfig.getSource_parentid());
      /*递归查询父节点信息，并按顺序添加节点*/
      getUpSourceInfo(peopleinfo,doc,psourceparentid,psourceid,tmpvalue,treeType, commissionType);
      /*定位父节点的父节点*/
      Element parentelement = doc.elementByID(username+psourceparentid);
      // Built as the calls return, exactly as in getRootSourceInfo; a missing parent element skips
      // this level's rows.
      if (parentelement!=null){
        /*获取JDBCSourceGrandInterface类的实例（定制数据库连接类）*/
        JDBCSourceGrandInterface jdbcinterface = new JDBCSourceGrandInterface();
        List li = jdbcinterface.getSkillAndSourceInfo(userid, sourceconfig, null, commissionType);
        if (li!=null){
          /*获取子节点集合表中的SkillSourceInfo对像集合的迭代接口*/
          Iterator liit = li.iterator();
          while (liit.hasNext()){
            /*强制转变成SkillSourceInfo对像*/
            SkillSourceInfo skillsourceinfo = (SkillSourceInfo)liit.next();
            /*添加技能树节点元素*/
            addSkillSourceElement(peopleinfo,parentelement,doc,skillsourceinfo);
          }
        }
      }
    }
  }
  /**
   * 回调方法，以递归的方式按指定层数获取某个节点下的子节点信息
   * (注释：子节点信息将按顺序排列)
   * @param peopleinfo  PeopleInfo 用戶人员对像
   * @param doc Document, dom4j文档对像
   * @param sourceid java.lang.String, 当前子节点id
   * @param showType 权限使用到的显示类型（点击用户节点或者用户，展开“展开结构，展开所有叶子节点”操作）
   * @param commissionType 0:全部，1:有权限托管，-1无权限托管
   */
  public void getDownSourceInfo(PeopleInfo peopleinfo,Document doc,String sourceid,
                                int showType, String commissionType){
    String userid = peopleinfo.getUserId();
    String username = peopleinfo.getUserLoginname();
    // downvalue counts the levels still to add below sourceid.
    int downvalue = showType;
    /*获取JDBCSourceGrandInterface类的实例（数据库连接类）*/
    JDBCSourceGrandInterface jdbcsql = new JDBCSourceGrandInterface();
    /*获取sourceid的下级资源节点信息*/
    List list = jdbcsql.getSourceInfo(sourceid,"down");
    // A null child list or a count of 0 adds nothing. Otherwise one level is used up here: with
    // showType 2, the children are added while downvalue is 1, the recursion adds the
    // grandchildren with 0, and the recursion stops there.
    if ((list!=null)&&(downvalue != 0)){
      /*更新为当前节点等级*/
      downvalue = downvalue-1;
      Iterator sourceit = list.iterator();
      while (sourceit.hasNext()){
        SourceConfigInfoBean sourceconfig = (SourceConfigInfoBean)sourceit.next();
        // Null entries in the child list are skipped.
        if (sourceconfig!=null){
          String csourceid = sourceconfig.getSource_id();
          String cpsourceid = String.valueOf(sourceconfig.getSource_parentid());
          /*定位父节点*/
          Element parentElement = doc.elementByID(username+cpsourceid);
          // Each child's parent element is found by login name plus the child's parent id. If it
          // is missing, that child's rows are skipped, but the recursion below still runs for the
          // child.
          if (parentElement!=null){
            /*获取JDBCSourceGrandInterface类的实例（定制数据库连接类）*/
            JDBCSourceGrandInterface jdbcinterface = new JDBCSourceGrandInterface();
            // The child resource's own skill rows are fetched and placed under that parent
            // element.
            List li = jdbcinterface.getSkillAndSourceInfo(userid,sourceconfig, null, commissionType);
            if (li!=null){
              /*获取子节点集合表中的SkillSourceInfo对像集合的迭代接口*/
              Iterator liit = li.iterator();
              System.out.println(li.size());
              while (liit.hasNext()){
                /*强制转变成SkillSourceInfo对像*/
                SkillSourceInfo skillsourceinfo = (SkillSourceInfo)liit.next();
                /*添加技能树节点元素*/
                addSkillSourceElement(peopleinfo,parentElement,doc,skillsourceinfo);
              }
            }
          }
          // Recurses only while levels remain, so the depth below the starting node equals the
          // original showType.
          if (downvalue > 0){
            /*递归查询子节点信息，并按顺序添加节点*/
            getDownSourceInfo(peopleinfo,doc,csourceid,downvalue,commissionType);
          }
        }
      }
    }
  }
  /**
   * 回调方法，以递归的方式获取某个节点下的所有子节点信息
   * (注释：子节点信息将按顺序排列)
   * @param peopleinfo  PeopleInfo 用戶人员对像
   * @param doc Document, dom4j文档对像
   * @param sourceid java.lang.String, 当前子节点id
   * @param commissionType 0:全部，1:有权限托管，-1无权限托管
   */
  public void getEndSourceInfo(PeopleInfo peopleinfo,Document doc,
                               String sourceid, String commissionType){
    String userid = peopleinfo.getUserId();
    String username = peopleinfo.getUserLoginname();
    /*获取JDBCSourceGrandInterface类的实例（数据库连接类）*/
    JDBCSourceGrandInterface jdbcsql = new JDBCSourceGrandInterface();
   /*获取sourceid的下级资源节点信息*/
    List list = jdbcsql.getSourceInfo(sourceid,"down");
    // There is no depth limit: the descent ends only where getSourceInfo returns null or an empty
    // list for a node.
    if (list!=null){
      Iterator sourceit = list.iterator();
      while (sourceit.hasNext()){
        SourceConfigInfoBean sourceconfig = (SourceConfigInfoBean)sourceit.next();
        if (sourceconfig!=null){
          String csourceid = sourceconfig.getSource_id();
          String cpsourceid = String.valueOf(sourceconfig.getSource_parentid());
          /*定位父节点*/
          Element parentElement = doc.elementByID(username+cpsourceid);
          // As in getDownSourceInfo, a missing parent element skips this child's rows but not the
          // recursion into it.
          if (parentElement!=null){
            /*获取JDBCSourceGrandInterface类的实例（定制数据库连接类）*/
            JDBCSourceGrandInterface jdbcinterface = new JDBCSourceGrandInterface();
            List li = jdbcinterface.getSkillAndSourceInfo(userid,sourceconfig, null, commissionType);
            if (li!=null){
              /*获取子节点集合表中的SkillSourceInfo对像集合的迭代接口*/
              Iterator liit = li.iterator();
              System.out.println(li.size());
              while (liit.hasNext()){
                /*强制转变成SkillSourceInfo对像*/
                SkillSourceInfo skillsourceinfo = (SkillSourceInfo)liit.next();
                /*添加技能树节点元素*/
                addSkillSourceElement(peopleinfo,parentElement,doc,skillsourceinfo);
              }
            }
          }
          /*递归查询子节点信息，并按顺序添加节点*/
          getEndSourceInfo(peopleinfo, doc, csourceid, commissionType);
        }
      }
    }
  }
  /**
   * 添加根节点
   * @param peopleinfo  PeopleInfo, 用戶人员对像
   * @param doc Document, dom4j文档对像
   * @param sourceConfigBean SourceConfigInfoBean, 资源对像
   * @param beanList List 实体资源对像对像list
   * @param treeType 树类型，0为技能树，1为模块树
   * @param commissionType 0:全部，1:有权限托管，-1无权限托管
   */
  public void addRootElement(PeopleInfo peopleinfo,Document doc,
                             SourceConfigInfoBean sourceConfigBean,
                             List beanList, String treeType, String commissionType){
    // The attributes default to empty strings, so the username element is written even when
    // peopleinfo is null or reading it throws.
    String userid = "";
    String userloginname = "";
    String userfullname = "";
    /*判断用户对像是否存在，存在就取出用户id，用户登陆名相关用户信息*/
    if (peopleinfo!=null){
      try{
        /*获取用户的id，用户登陆名，用户全名*/
        userid = Function.nullString(peopleinfo.getUserId());
        userloginname = Function.nullString(peopleinfo.getUserLoginname());
        userfullname = Function.nullString(peopleinfo.getUserFullname());
      }catch (Exception e) {
        logger.info("SourceGrandInterface类中addRootElement方法中根据PeopleInfo取得用户ID，用户登陆名时出现异常！");
      }
    }
    /*添加根节点*/
    Element root1 = doc.addElement("treeinfo");
    // The user id is written twice, as userid and as ID. ID is the attribute that
    // Document.elementByID matches, which is how the other methods find this element.
    Element root = root1.addElement("username");
    /*给用户节点添加用户id，用户登陆名，用户全名等元素属性*/
    root.addAttribute("userid",userid);
    root.addAttribute("ID",userid);
    root.addAttribute("loginname",userloginname);
    root.addAttribute("userfullname",userfullname);
    /*获取JDBCSourceGrandInterface类的实例（定制数据库连接类）*/
    JDBCSourceGrandInterface jdbcsql = new JDBCSourceGrandInterface();
    /*获取从T1,T2,T3表中关联查询的数据，根据treeType类型来判断查询哪个树类型的数据值*/
    try {
      // Treetype "0" and any unknown value load skill rows filtered by user, resource, beanList
      // and commissionType. "1" loads directory rows with no user or commission filter.
      if (treeType.equals("0")){
        list1 = jdbcsql.getSkillAndSourceInfo(userid,sourceConfigBean,beanList, commissionType);
      }else if (treeType.equals("1")){
        list1 = jdbcsql.getDirectorySourceInfo(sourceConfigBean,beanList);
      }else{
        list1 = jdbcsql.getSkillAndSourceInfo(userid,sourceConfigBean,beanList, commissionType);
      }
      if (list1 != null){
        System.out.println("从T1，T2，T3表中关联查询共得到:"+list1.size()+"条数据！");
      }
    }catch (Exception e){
      System.out.println("从T1,T2,T3表中查询数据异常！");
      // Any exception leaves list1 null, which every later step treats as nothing to place; the
      // error is printed to standard output, not logged or rethrown.
      list1 = null;
    }
  }
  /**
   * 添加资源条件相应的权限技能树元素
   * @param peopleinfo  PeopleInfo, 用戶人员对像
   * @param element Element,dom4j的元素对象
   * @param doc Document, dom4j文档对像
   * @param skillsourceinfo SkillSourceInfo, 资源权限技能对像
   */
  public void addSkillSourceElement(PeopleInfo peopleinfo,Element element,
                               Document doc,SkillSourceInfo skillsourceinfo){
    // One SkillSourceInfo row joins a resource, one attribute value and one skill. Several rows
    // for the same resource merge into a single source element.
    String sourceid = skillsourceinfo.getSource_id();
    String sourceparentid = skillsourceinfo.getSource_parentid();
    String sourcecnname = skillsourceinfo.getSource_cnname();
    String sourceenname = skillsourceinfo.getSource_name();
    String sourceattenname = skillsourceinfo.getSourceatt_enname();
    String sourceattvalue = skillsourceinfo.getSourceattvalue_value();
    String sourceattid = skillsourceinfo.getSourceatt_id();
    String sourceattvalueid = skillsourceinfo.getSourceattvalue_id();
    String skillid = skillsourceinfo.getSkill_ID();
    String skillqueryid = skillsourceinfo.getSkill_CategoryQueryID();
    String skillaction = skillsourceinfo.getSkill_Action();
    String skillgid = skillsourceinfo.getSkill_CommissionGID();
    String skilluid = skillsourceinfo.getSkill_CommissionUID();
    String skilltime = skillsourceinfo.getSkill_CommissionCloseTime();
    // Source element IDs are login name plus resource id; for example, login "u1" with resource
    // 298 gives "u1298", the same key the walkers look up.
    String userloginname = peopleinfo.getUserLoginname();
    // The user id read here is discarded.
    peopleinfo.getUserId();
    /*定位节点*/
    Element sourceElement = doc.elementByID(userloginname+sourceid);
    // A resource not yet in the document is created only when a parent element was given; with a
    // null parent the row is dropped.
    if (sourceElement == null){
      /*定位节点*/
      if (element!=null){
        /*添加节点*/
        sourceElement = element.addElement("source");
        sourceElement.addAttribute("ID",userloginname+sourceid);
        sourceElement.addAttribute("source_id",sourceid);
        sourceElement.addAttribute("parentid",sourceparentid);
        sourceElement.addAttribute("source_cnname",sourcecnname);
        sourceElement.addAttribute("source_enname",sourceenname);
        /*添加属性节点*/
        Element propertyElement = sourceElement.addElement("property");
        /*添加属性值节点*/
        Element propertyvalue = propertyElement.addElement(sourceattenname);
        // The value element is named after the attribute's English name. Its ID is resource id
        // plus attribute id plus value id, the key used later to avoid duplicates.
        propertyvalue.addAttribute("ID",sourceid+sourceattid+sourceattvalueid);
        propertyvalue.setText(sourceattvalue);
        /*添加技能列表节点*/
        Element grandElement = sourceElement.addElement("grand");
        // The grand element's ID is the skill id, and each skill field goes through
        // Function.nullString before setText.
        grandElement.addAttribute("ID",skillid);
        Element query = grandElement.addElement("Skill_CategoryQueryID");
        query.setText(Function.nullString(skillqueryid));
        Element action = grandElement.addElement("Skill_Action");
        action.setText(Function.nullString(skillaction));
        Element commissionGID = grandElement.addElement("Skill_CommissionGID");
        commissionGID.setText(Function.nullString(skillgid));
        Element commissionUID = grandElement.addElement("Skill_CommissionUID");
        commissionUID.setText(Function.nullString(skilluid));
        Element commissionclosetime = grandElement.addElement("Skill_CommissionCloseTime");
        commissionclosetime.setText(Function.nullString(skilltime));
      }
    }else{
      /*添加属性节点*/
      Element property = (Element)sourceElement.selectSingleNode("property");
      if (property==null){
        Element propertyvalue = property.addElement(sourceattenname);
        propertyvalue.addAttribute("ID",sourceid+sourceattid+sourceattvalueid);
        propertyvalue.setText(sourceattvalue);
      }else{
        // For an existing resource, an attribute value is added only if no element anywhere in the
        // document already has its ID, so repeated rows add it once.
        Element propertyvalue = doc.elementByID(sourceid+sourceattid+sourceattvalueid);
        if (propertyvalue==null){
          /*添加属性值节点*/
          propertyvalue = property.addElement(sourceattenname);
          propertyvalue.addAttribute("ID",sourceid+sourceattid+sourceattvalueid);
          propertyvalue.setText(sourceattvalue);
        }
      }
      /*添加技能列表节点*/
      Element grandElement = doc.elementByID(skillid);
      // Skills are matched by skill id across the whole document, not per resource, and a new
      // grand element is added only when that id is absent.
      if ((grandElement==null)){
        /*添加技能列表节点*/
        grandElement = sourceElement.addElement("grand");
        grandElement.addAttribute("ID",skillid);
        Element query = grandElement.addElement("Skill_CategoryQueryID");
        query.setText(Function.nullString(skillqueryid));
        Element action = grandElement.addElement("Skill_Action");
        action.setText(Function.nullString(skillaction));
        Element commissionGID = grandElement.addElement("Skill_CommissionGID");
        commissionGID.setText(Function.nullString(skillgid));
        Element commissionUID = grandElement.addElement("Skill_CommissionUID");
        commissionUID.setText(Function.nullString(skilluid));
        Element commissionclosetime = grandElement.addElement("Skill_CommissionCloseTime");
        commissionclosetime.setText(Function.nullString(skilltime));
      }
    }
  }
  /**
   * 添加资源属性条件相应的权限模块树元素（尚未实现）
   */
  public void addSourcePropertyElement(PeopleInfo peopleinfo,Element element,
                               Document doc,SourceAndPropertyInfo sourcepropertyinfo){

  }
  /**
   * Builds a resource bean with one source id, runs getMenu once with showType "-1" on the skill
   * tree, and prints the elapsed milliseconds.
   */
  public static void main(String []args){
    SourceGrandInterface sourceinterface = new SourceGrandInterface();
    SourceConfigInfoBean sourceinfo = new SourceConfigInfoBean();
    sourceinfo.setSource_id("298");
    long currenttime = System.currentTimeMillis();
    sourceinterface.getMenu("eoms1",sourceinfo,null,"-1","0","0");
    System.out.println(System.currentTimeMillis()-currenttime);
  }
}
