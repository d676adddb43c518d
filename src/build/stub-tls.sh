#!/usr/bin/env bash
# Makes the TLS material of the stub server once per build folder: a certificate for localhost
# (server.p12) and a trust store holding it (truststore.p12), which the tests' JVM trusts.
set -euo pipefail
dir="$1"
[ -f "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
keytool -genkeypair -alias localhost -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost" \
  -ext "SAN=dns:localhost,ip:127.0.0.1" -storetype PKCS12 -keystore "$dir/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -alias localhost -keystore "$dir/server.p12" -storepass changeit -rfc -file "$dir/localhost.pem"
keytool -importcert -noprompt -alias localhost -file "$dir/localhost.pem" -storetype PKCS12 \
  -keystore "$dir/truststore.p12" -storepass changeit
