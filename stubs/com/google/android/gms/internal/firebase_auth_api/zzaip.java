// Stand-in for the sign-in service's TOTP enrollment response.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaip extends zzaij {

    private final String sessionInfo;

    private final int codeIntervalSeconds;

    private final int codeLength;

    private final long deadline;

    private final String hashAlgorithm;

    private final String secretKey;

    public zzaip(String sessionInfo, int codeIntervalSeconds, int codeLength, long deadline, String hashAlgorithm,
            String secretKey) {
        this.sessionInfo = sessionInfo;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.codeLength = codeLength;
        this.deadline = deadline;
        this.hashAlgorithm = hashAlgorithm;
        this.secretKey = secretKey;
    }

    public String zza() {
        return sessionInfo;
    }

    public int zzb() {
        return codeIntervalSeconds;
    }

    public int zzc() {
        return codeLength;
    }

    public long zzd() {
        return deadline;
    }

    public String zze() {
        return hashAlgorithm;
    }

    public String zzf() {
        return secretKey;
    }
}
