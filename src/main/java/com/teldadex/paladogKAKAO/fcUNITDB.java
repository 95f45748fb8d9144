package com.teldadex.paladogKAKAO;

/**
 * No constructor exists, so all arrays stay null until assigned. nSumAttack, nSumDef, nScale and
 * nSelectChance have two dimensions.
 */
public class fcUNITDB 
{
	String strID[];
	float fShadowScale[];
	int nPps[];
	
	int nSumAttack[][]; // 공격력
	int nAttack[]; // 공격력
	int nAttackLen[]; // 공격 거리
	int nAttackedLen[]; // 피격 거리
	int nSkillAttackLen[]; // 스킬 공격 거리
	int nSkillAttackPoint[];
	int nSkillChance[];
	int nSkillKnockDownChance[];
	int nAttackPoint[];
	int nSumDef[][]; // 방어력
	int nMaxHp[]; // 최대 HP
	float fAttackDelayTime[];
	float fUpgradeSkillAttack[];
	
	int nCreateLine[];
	int nHpGaugePosY[];
	int nScale[][]; // 크기
	int nCreatePosTop[]; // 생성 가능 위치
	int nCreatePosBottom[];
	int nUpgradeAttackChance[];
	int nUpgradeMaxHpChance[];
	int nSelectChance[][];
	
}
