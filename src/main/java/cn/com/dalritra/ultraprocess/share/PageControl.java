package cn.com.dalritra.ultraprocess.share;

//同 system.util.PageControl 的分页
public class PageControl extends cn.com.dalritra.ultraprocess.system.util.PageControl {
}
