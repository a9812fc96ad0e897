// 替身(stub): BMC Remedy AR System Java API 与 AR 服务器的替代品, 只含本项目调用的成员;
// 表单数据保存在同一数据库中: 表单名 -> ARSCHEMA.SCHEMAID -> 表 T<id>, 字段 -> 列 C<fieldid>.
package com.remedy.arsys.api;

//附件: 名称、原大小、压缩后大小、本地文件路径; 上传时读取该文件的前“原大小”个字节
public class AttachmentInfo {
	private long m_OrigSize;
	private String m_FileName;

	public AttachmentInfo(String p_Name, long p_OrigSize, long p_CompSize, String p_FileName) {
		m_OrigSize = p_OrigSize;
		m_FileName = p_FileName;
	}

	public long getOrigSize() {
		return m_OrigSize;
	}

	public String getFileName() {
		return m_FileName;
	}
}
