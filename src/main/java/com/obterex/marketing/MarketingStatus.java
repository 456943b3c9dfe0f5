package com.obterex.marketing;

class MarketingStatus {
    public MarketingStatus(String name){
        this.name = name;
        this.valid = true;
        this.failed = false;
    }

    public String name;
    public boolean valid;
    public boolean failed;

    /**
     * True only when the status is valid and has not failed.
     */
    public boolean hasError() {
        return this.valid && !this.failed;
    }
}
