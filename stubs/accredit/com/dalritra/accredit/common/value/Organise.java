/* 替身: com.dalritra.accredit 的组织机构值对象(本项目只传递它, 见 api.SecurityService)。 */
package com.dalritra.accredit.common.value;

public class Organise {
}
