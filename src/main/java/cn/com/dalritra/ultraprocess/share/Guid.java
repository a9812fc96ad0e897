/*
 * Wraps a seeded java.util.Random. The same seed gives the same sequence, and random(n) returns 0
 * to n-1, throwing for n of 0 or less.
 */
package cn.com.dalritra.ultraprocess.share;

import java.util.Random;

//随机数,用于生成临时文件名
public class Guid {
	private Random m_Random;

	public Guid(int p_Seed) {
		m_Random = new Random(p_Seed);
	}

	public int random(int p_Bound) {
		return m_Random.nextInt(p_Bound);
	}
}
