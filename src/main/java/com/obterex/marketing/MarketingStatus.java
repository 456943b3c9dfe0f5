package com.obterex.marketing;

class MarketingStatus {
    public MarketingStatus(String name){
        this.name = name;
        this.valid = true;
        this.ready = false;
    }

    public String name;
    public boolean valid;
    public boolean ready;

    /**
     * True only when the status is valid and its provider is not ready.
     */
    public boolean hasError() {
        return this.valid && !this.ready;
    }
}
