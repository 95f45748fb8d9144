package com.teldadex.paladogKAKAO;

/**
 * Plain data holder. No arrays are allocated here, so all of them start null.
 */
public class fcANI {
	int nAniFrame;		// 총 프레임 수
	int nValueLength;	// 값 하나의 크기
	int nTotalFrame[];	// 애니메이션별 프레임 수
	int nTotalLayer[];	// 프레임별 레이어수
	int nTotalAni;		// 총 애니메이션 번호(공격, 이동.. etc)
	int nAni[][][][];	 // 애니메이션  [프레임 수][레이어][프로퍼티(속성)][번호]
	int nRawAni[][][][]; // 원본데이터 [프레임 수][레이어][프로퍼티(속성)][번호]
	int nFileVersion;	// 파일 버전
}
