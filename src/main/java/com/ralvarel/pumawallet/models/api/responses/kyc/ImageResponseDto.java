package com.ralvarel.pumawallet.models.api.responses.kyc;

/**
 * Payload of a KYC image upload reply; callers only check the envelope's success and message.
 */
public class ImageResponseDto {
}
