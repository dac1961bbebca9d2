{:port 8080}
